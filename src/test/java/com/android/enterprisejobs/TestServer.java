package com.android.enterprisejobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.UserPreferences;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.ApiServer;

/** Starts a fresh stub API server for a test, points the app at it and waits for its replies. */
public final class TestServer {

	/** Each new server takes the port of the last, as URLs read once (UploadFileTask.uploadUrl) keep it. */
	private static int port;

	private TestServer() {
	}

	/** A new server seeded from seed.json; the app's ApiConfig points at it. */
	public static ApiServer start() throws IOException {
		// no connection kept alive to the last server on this port
		System.setProperty("http.keepAlive", "false");
		// The first call passes 0, the field's default. Every later call passes the port of the
		// server before it.
		ApiServer server = ApiServer.start(port);
		port = server.port();
		// Both URLs are set on every start, so requests go to the newest server.
		ApiConfig.apiUrl = server.apiUrl();
		ApiConfig.logoSaveUrl = server.logoSaveUrl();
		return server;
	}

	/** Stores the seeded company account (uid 1) as the logged-in user. */
	public static void login() {
		UserPreferences.getInstance().setUid("1");
		UserPreferences.getInstance().setIsCompany("1");
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		// The deadline is ten seconds. A condition that is already true returns after a single
		// idle.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			// The pause lets the HTTP threads deliver replies between runs of the looper.
			Thread.sleep(20);
		}
		// This runs whatever the step that made the condition true has posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Pulls a list as a finger does: scrolled to its top, down dy pixels; to its bottom, up (dy < 0). */
	public static void pull(View view, float dy) {
		ListView list = ((PullToRefreshListView) view).getRefreshableView();
		// The list is moved to the end being pulled, because pull-to-refresh starts only there.
		list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
		// A 100 ms idle lets the new position settle before the touch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		long t = SystemClock.uptimeMillis();
		// The finger goes down at y 200 and lifts 100 ms later at 200 + dy. For example, dy = -300
		// lifts at -100, above the view.
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
	}
}
