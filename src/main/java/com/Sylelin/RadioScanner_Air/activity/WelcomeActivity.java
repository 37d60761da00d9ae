/*
 * Shows the welcome layout and flags a missing connection with a toast and a status line. A tap
 * anywhere starts a HttpDataProgress load of the "top" address, whose result opens
 * ExpandListActivity through the hosting parent activity.
 */
package com.Sylelin.RadioScanner_Air.activity;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Sylelin.RadioScanner_Air.R;
import com.Sylelin.RadioScanner_Air.net.CheckNet;
import com.Sylelin.RadioScanner_Air.net.HttpDataProgress;

/**
 * Activity for Welcome screen.
 */
public class WelcomeActivity extends Activity {

	private TextView networkState;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// change the volume control stream to control music
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.hello);
		networkState = findViewById(R.id.network);
		if (!CheckNet.checkNetIsConnected(this)) {
			Toast
					.makeText(
							this,
							this.getResources().getString(
									R.string.toast_network_str2),
							Toast.LENGTH_LONG).show();
			// The message also stays in the status view after the toast fades; when connected, the
			// layout's own text is left as it is.
			networkState.setText(R.string.toast_network_str2);
		}

		networkState.setTextColor(Color.rgb(202, 196, 237));
		LinearLayout ll = findViewById(R.id.LinearLayoutHello);
		ll.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// getParent() owns the progress dialog and is cast to ListGroupActivity once
				// loading succeeds, so this activity must run inside one.
				new HttpDataProgress(WelcomeActivity.this,
						ExpandListActivity.class, WelcomeActivity.this
								.getParent(), getRootUrl(1), "0");
			}
		});

	}

	/**
	 * Flag 1 gives "top", flags 2 and 3 give their query paths, and any other value keeps the
	 * first path.
	 */
	private String getRootUrl(int flag) {
		String retUrl = "/nkiphonegetspecxml1.php?flag=0&lev=1&fn=r_0&spec=17&lang=Eng";
		switch (flag) {
		case 1:
			retUrl = "top";
			break;
		case 2:
			retUrl = "/nkiphonegetspecxml1.php?flag=1&lev=1&fn=g_0&spec=17&lang=Eng";
			break;
		case 3:
			retUrl = "/nkiphonegetspecxmlonelayer.php?flag=0&lev=1&fn=a_g_r_0&spec=16&specxmlflag=0&specxmlflagcond=0&lang=Eng";
			break;
		}
		return retUrl;
	}
}
