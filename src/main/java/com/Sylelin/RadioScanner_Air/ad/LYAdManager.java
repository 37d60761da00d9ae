/*
 * Holds the AdMob interstitial ad unit id and a log tag.
 */
package com.Sylelin.RadioScanner_Air.ad;

public class LYAdManager {
	public static final String TAG = "LYAdManager";
	
	// Google Admob
	public static String myAdmobInterstitialid = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
