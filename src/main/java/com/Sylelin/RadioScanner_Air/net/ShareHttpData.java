/*
 * Wraps an activity's application, which must be a PlayerApplication, and answers address lookups
 * through its getDataSO.
 */
package com.Sylelin.RadioScanner_Air.net;

import android.app.Activity;
import android.content.res.AssetManager;

import com.Sylelin.RadioScanner_Air.PlayerApplication;

public class ShareHttpData {

	private AssetManager manager;
	private PlayerApplication player;

	public ShareHttpData(Activity activity) {
		manager = activity.getAssets();
		player = (PlayerApplication) activity.getApplicationContext();
	}
	
	public String getIconData(String url) {
		// Returns an empty string for every address.
		return "";
	}

	// get data for the url from the application
	public String getHttpData(String url) {
		return player.getDataSO(url);

	}

}
