/*
 * Answers whether the device currently has a usable connection, from the system
 * ConnectivityManager.
 */
package com.Sylelin.RadioScanner_Air.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNet {

	/**
	 * True when the active network is connected.
	 */
	public static boolean checkNetIsConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when there is no default network, which counts as not
		// connected.
		return info != null && info.isConnected();
	}
}
