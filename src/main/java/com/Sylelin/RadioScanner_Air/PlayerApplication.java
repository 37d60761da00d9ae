/*
 * Fetches text from the data server for the app's screens: getDataSO joins a path onto the
 * data_server_url setting, makes one HTTP request and folds every failure into a null result.
 */
package com.Sylelin.RadioScanner_Air;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PlayerApplication extends Application {

	/**
	 * The data server's answer for url, resolved against the data_server_url setting, as UTF-8
	 * text; null when the server can't be reached or doesn't answer 200.
	 */
	public String getDataSO(String url) {
		try {
			// The relative url is resolved against the setting, so a base path of /data/ with
			// top.xml gives /data/top.xml, while /top.xml replaces the base path.
			HttpURLConnection connection = (HttpURLConnection) new URL(new URL(
					getString(R.string.data_server_url)), url).openConnection();
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream is = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int count;
				while ((count = is.read(buffer)) > 0) {
					body.write(buffer, 0, count);
				}
				is.close();
				return body.toString("UTF-8");
			} finally {
				// Runs both on the early null return and after a full read.
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
