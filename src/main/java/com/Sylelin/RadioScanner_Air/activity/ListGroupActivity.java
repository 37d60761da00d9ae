/*
 * Keeps the app in a single window by running child activities through its LocalActivityManager
 * and swapping their decor views into one FrameLayout; onCreate must create the container before
 * switchActivity runs, since switchActivity reads it.
 */
package com.Sylelin.RadioScanner_Air.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.Sylelin.RadioScanner_Air.R;

/**
 * The launcher: hosts one screen at a time (first WelcomeActivity) in its container.
 */
public class ListGroupActivity extends ActivityGroup {

	/**
	 * Holds at most one child, the current screen's window, because each switch clears it before
	 * adding the new view.
	 */
	private FrameLayout container;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		container = new FrameLayout(this);
		setContentView(container);
		switchActivity("tab_contents_welcome", new Intent(this,
				WelcomeActivity.class), R.anim.push_left_in,
				R.anim.push_left_out);
	}

	/**
	 * Starts intent under id and shows its window in place of the current screen, the new view
	 * entering with inAnimation and the old one leaving with outAnimation.
	 */
	public void switchActivity(String id, Intent intent, int inAnimation,
			int outAnimation) {
		View view = getLocalActivityManager().startActivity(id, intent)
				.getDecorView();
		// On the first switch the container is empty, so there is nothing to animate out.
		if (container.getChildCount() > 0) {
			// an animated view stays drawn until its animation ends
			container.getChildAt(0).startAnimation(
					AnimationUtils.loadAnimation(this, outAnimation));
			container.removeAllViews();
		}
		view.startAnimation(AnimationUtils.loadAnimation(this, inAnimation));
		container.addView(view);
	}
}
