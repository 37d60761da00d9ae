/*
 * Fetches text for an address on a background thread while a modal progress dialog shows. Back on
 * the main thread, it either toasts a failure or hands the text to the target activity through the
 * parent ListGroupActivity. The constructor does all of this, so it must run on the main thread,
 * because it shows the dialog and creates a Handler bound to that thread's looper.
 */
package com.Sylelin.RadioScanner_Air.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.Sylelin.RadioScanner_Air.R;
import com.Sylelin.RadioScanner_Air.activity.ListGroupActivity;

public class HttpDataProgress {
	
	public ProgressDialog dialog;
	// default root http url
	public String contentURL;
	public String netNumber;
	public String ret = "";
	private Handler handler;
	private ShareHttpData shareHttpData;

	public HttpDataProgress(Context packageContext, Class<?> targetClass,
			Activity parent, String url, String number) {
		this.contentURL = url;
		// A null or empty address falls back to "top".
		if(contentURL == null || contentURL.isEmpty()) {
			contentURL = "top";
		}
		
		this.netNumber = number;
		shareHttpData = new ShareHttpData(parent);
		
		// create progress dialog, it will be close when download finished
		dialog = ProgressDialog.show(parent,  "Loading data......", "Please wait...", true);

		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				dialog.dismiss();

				// if error occur
				if (msg.what == 1) {
					Toast.makeText(parent, "Failed to load data!", Toast.LENGTH_LONG).show();
				} else {
					ListGroupActivity parent_activity = (ListGroupActivity) parent;
					Intent intent = new Intent(packageContext, targetClass);
					// return the retrieved xml to target activity 
					Bundle bundle = new Bundle();
					bundle.putString("XMLHTTPRET", ret);
					bundle.putString("EXECINETNUMBER", "0");
					intent.putExtras(bundle);
					
					parent_activity.switchActivity("tab_contents_expandlist", intent, R.anim.push_left_in,
							R.anim.push_left_out);
					super.handleMessage(msg);
				}

			}

		};

		downLoadThread();

	}

	void downLoadThread() {
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				// get the xml for contentURL
				if (shareHttpData.getHttpData(contentURL) != null) {
					// The lookup runs a second time to store its value; ret is set before the
					// message is sent, so the handler reads the loaded text.
					ret = shareHttpData.getHttpData(contentURL);
					handler.sendEmptyMessage(0); // done
				} else {
					handler.sendEmptyMessage(1);
				}
			}

		};

		// start thread
		new Thread(runnable).start();
	}
}
