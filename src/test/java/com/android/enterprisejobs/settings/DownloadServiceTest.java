/*
 * Runs DownloadService against a server started and stopped by this class itself. A good URL hands
 * the downloaded APK to an install intent; a missing file leaves an error notification. download
 * builds the service with the URL and title, starts it with start id 1, and keeps the controller
 * in the service field so later starts reach the same instance.
 */
package com.android.enterprisejobs.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.services.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
	private ApiServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		// Each test gets its own server, which tearDown stops.
		server = TestServer.start();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private ServiceController<DownloadService> service;

	private ShadowNotificationManager download(String url) {
		Intent intent = new Intent(app, DownloadService.class).putExtra("download_url", url).putExtra("title", "1.1");
		// Creates the service, then delivers the first start with flags 0 and start id 1.
		service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void downloadsAndHandsApkToInstaller() throws Exception {
		download(server.fileUrl("app.apk"));
		// the service started again while it runs downloads to the same place
		for (int start = 2; start <= 3; start++) {
			// Each round waits for an install intent with ACTION_VIEW and the APK MIME type. It
			// checks that the file at the intent's path has the served byte count, then starts the
			// service again with id 2 and then 3.
			TestServer.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent install = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertEquals(server.files.get("app.apk").length, new File(install.getData().getPath()).length());
			service.startCommand(0, start);
		}
	}

	@Test
	public void failedDownloadShowsErrorNotice() throws Exception {
		ShadowNotificationManager notices = download(server.fileUrl("missing.apk"));
		// Notification 1000 is polled until it carries FLAG_AUTO_CANCEL, the state the test treats
		// as the end of the failed download.
		TestServer.waitUntil(() -> notices.getNotification(1000) != null && (notices.getNotification(1000).flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Notification notice = notices.getNotification(1000);
		// The RemoteViews are inflated into a throwaway parent so the state text can be read from
		// a real TextView.
		TextView state = (TextView) notice.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_download_state);
		assertEquals("下载出现异常,请检查网络", state.getText().toString());
	}
}
