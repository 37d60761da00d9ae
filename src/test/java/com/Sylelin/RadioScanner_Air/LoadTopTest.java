/*
 * Drives the welcome-to-list flow end to end under Robolectric: serve starts a local HttpServer on
 * the host and port of data_server_url, tapWelcome clicks the welcome layout and pumps the main
 * looper until the progress dialog closes, and each test then checks what the group is showing;
 * stopServer frees the port after every test so the next serve can bind it.
 */
package com.Sylelin.RadioScanner_Air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;

import com.Sylelin.RadioScanner_Air.activity.ExpandListActivity;
import com.Sylelin.RadioScanner_Air.activity.ListGroupActivity;
import com.Sylelin.RadioScanner_Air.activity.WelcomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadTopTest {

	@Rule
	public TemporaryFolder emptyFolder = new TemporaryFolder();

	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** Serves the files of folder on the data server setting's address; 404 for any other path. */
	private void serve(File folder) throws IOException {
		URL base = new URL(RuntimeEnvironment.getApplication().getString(R.string.data_server_url));
		server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
		// The request path is appended to folder, so a GET for /a/b.xml reads folder/a/b.xml.
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				// A length of -1 sends no body.
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}

	/** Starts the app, taps the welcome screen and waits until the loading dialog is dismissed. */
	private ListGroupActivity tapWelcome() throws InterruptedException {
		ListGroupActivity group = Robolectric.buildActivity(ListGroupActivity.class).setup().get();
		group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.LinearLayoutHello).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The tap must open a ProgressDialog at once; the loop below waits on it.
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
		// At most 400 rounds of 25 ms, about 10 seconds; each round runs the main looper's pending
		// work so the dismissal can happen, and a dialog still showing afterwards is not itself a
		// failure here.
		for (int i = 0; i < 400 && dialog.isShowing(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return group;
	}

	@Test
	public void tapListsTheTopCatalogue() throws Exception {
		serve(new File("stubs"));
		ListGroupActivity group = tapWelcome();
		ExpandListActivity screen = (ExpandListActivity) group.getLocalActivityManager().getCurrentActivity();
		// The list screen's views must hang in the group's own window, as switchActivity puts them
		// there.
		assertSame(group.getWindow().getDecorView(), screen.getExpandableListView().getRootView());
		ExpandableListAdapter list = screen.getExpandableListAdapter();
		StringBuilder shown = new StringBuilder();
		// Flattens the adapter into one line per group: the group name, a colon, then each row
		// name after a space.
		for (int entry = 0; entry < list.getGroupCount(); entry++) {
			shown.append(((Map<?, ?>) list.getGroup(entry)).get("name")).append(':');
			for (int row = 0; row < list.getChildrenCount(entry); row++) {
				shown.append(' ').append(((Map<?, ?>) list.getChild(entry, row)).get("name"));
			}
			shown.append('\n');
		}
		assertEquals("News and Talk: Harbour FM City Talk 24\nMusic: Valley Jazz Radio Soleil Prairie Country\n",
				shown.toString());
	}

	@Test
	public void failedLoadToastsAndStaysOnWelcome() throws Exception {
		// An empty folder makes every request answer 404.
		serve(emptyFolder.getRoot());
		ListGroupActivity group = tapWelcome();
		assertEquals("Failed to load data!", ShadowToast.getTextOfLatestToast());
		assertTrue(group.getLocalActivityManager().getCurrentActivity() instanceof WelcomeActivity);
	}

	@Test
	public void textThatIsNotXmlLeavesTheListEmpty() {
		ExpandListActivity list = Robolectric.buildActivity(ExpandListActivity.class,
				new Intent().putExtra("XMLHTTPRET", "Not Found")).setup().get();
		assertEquals(0, list.getExpandableListAdapter().getGroupCount());
	}
}
