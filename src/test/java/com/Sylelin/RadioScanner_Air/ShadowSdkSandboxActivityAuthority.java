/*
 * Replaces one static platform check with a fixed answer so that activities can be started inside
 * an ActivityGroup under Robolectric.
 */
package com.Sylelin.RadioScanner_Air;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host shim: Robolectric's ActivityThread has no system context, so the platform's check throws
 * inside LocalActivityManager.startActivity; an app's own activity is never an SDK-sandbox one.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
		isInAndroidSdk = false, minSdk = 34)
public class ShadowSdkSandboxActivityAuthority {

	/**
	 * Applies from API 34 on, as minSdk states; returning false lets the start continue as for an
	 * ordinary activity.
	 */
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		return false;
	}
}
