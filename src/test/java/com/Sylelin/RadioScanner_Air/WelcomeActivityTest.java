/*
 * Checks what the launcher shows first: the welcome screen running as a child of
 * ListGroupActivity, drawn in the group's window, and its network label's text and colour online
 * and offline.
 */
package com.Sylelin.RadioScanner_Air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.Sylelin.RadioScanner_Air.activity.ListGroupActivity;
import com.Sylelin.RadioScanner_Air.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Test
	public void launcherShowsWelcomeInsideItself() {
		ListGroupActivity group = Robolectric.buildActivity(ListGroupActivity.class).setup().get();
		Activity welcome = group.getLocalActivityManager().getCurrentActivity();
		assertTrue(welcome instanceof WelcomeActivity);
		// getParent must give the group that started it through LocalActivityManager.
		assertSame(group, welcome.getParent());
		assertSame(group.getWindow().getDecorView(), welcome.findViewById(R.id.LinearLayoutHello).getRootView());
		TextView label = welcome.findViewById(R.id.network);
		assertEquals(welcome.getString(R.string.network_label), label.getText().toString());
		// Color.rgb packs 202, 196, 237 as 0xFFCAC4ED, an opaque colour compared with the label's
		// current text colour.
		assertEquals(Color.rgb(202, 196, 237), label.getCurrentTextColor());
	}

	@Test
	public void offlineShowsTheNetworkMessage() {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		ListGroupActivity group = Robolectric.buildActivity(ListGroupActivity.class).setup().get();
		TextView label = group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.network);
		String message = context.getString(R.string.toast_network_str2);
		// The offline case must show the same message twice, as a toast and as the label's text.
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertEquals(message, label.getText().toString());
	}
}
