/*
 * Supplies a Robolectric shadow for Activity whose getParent falls back to the framework's own
 * parent field.
 */
package com.Sylelin.RadioScanner_Air;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host shim: Robolectric's Activity.getParent() answers only what a test set, not the parent
 * that LocalActivityManager gives an embedded activity; fall back to that real parent.
 */
@Implements(Activity.class)
public class ShadowGroupChildActivity extends ShadowActivity {

	@Implementation
	@Override
	protected Activity getParent() {
		Activity parent = super.getParent();
		// A parent set through the test still wins; only a null answer reads mParent from the real
		// activity.
		return parent != null ? parent : ReflectionHelpers.getField(realActivity, "mParent");
	}
}
