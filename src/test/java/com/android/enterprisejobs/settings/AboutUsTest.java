/*
 * Checks the about-us screen: which pages its rows open and with what URL, the notice list, the
 * complaint page and the call confirmation. It also checks that the web page screen loads the
 * intro URL under its title, that several static pages open with their titles, and that the user
 * details screen opens. click taps a view and returns the next intent the activity started, or
 * null if none.
 */
package com.android.enterprisejobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.ComplainCustomsActivity;
import com.android.enterprisejobs.activity.personalcenter.FunctionIntroduceActivity;
import com.android.enterprisejobs.activity.personalcenter.GiveAScoreActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterAboutUsActivity;
import com.android.enterprisejobs.activity.personalcenter.SoftDownloadActivity;
import com.android.enterprisejobs.activity.personalcenter.SystemNoticeActivity;
import com.android.enterprisejobs.activity.personalcenter.UserDetailsActivity;
import com.android.enterprisejobs.activity.personalcenter.WebViewPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest extends ServerTest {
	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void rowsOpenServerPagesNoticesComplaintsAndDial() throws Exception {
		Activity activity = Robolectric.buildActivity(PCenterAboutUsActivity.class).setup().get();
		// Rows are tapped only after the latest dialog closes, because the URLs checked next are
		// the server's file URLs.
		TestServer.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		Intent intro = click(activity, R.id.tv_function_introduce);
		// The intro and rating rows each pass their page as the "url" extra, equal to the server's
		// URL for that file.
		assertEquals(server.fileUrl("function_introduce.html"), intro.getStringExtra("url"));
		assertEquals(server.fileUrl("give_a_mark.html"), click(activity, R.id.tv_give_a_mark).getStringExtra("url"));
		assertEquals(SystemNoticeActivity.class.getName(), click(activity, R.id.tv_system_notice).getComponent().getClassName());
		// The complaint row opens an outside chat page, so only its fixed prefix is checked.
		assertTrue(click(activity, R.id.tv_complain_support_staff).getStringExtra("url").startsWith("https://static.meiqia.com/"));

		// Reusing the intro intent gives the web page screen exactly the extras the row sent.
		Activity page = Robolectric.buildActivity(WebViewPageActivity.class, intro).setup().get();
		assertEquals("功能介绍", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
		assertEquals(intro.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webview_content)).getLastLoadedUrl());

		activity.findViewById(R.id.my_contact_us).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick(); // "是"
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The dialed number comes from the string resource, so the test follows any change to that
		// resource.
		assertEquals("tel:" + activity.getString(R.string.my_cntact_us_tel), call.getDataString());
	}

	@Test
	public void staticPagesOpenWithTheirTitles() {
		Class<?>[] pages = { SoftDownloadActivity.class, ComplainCustomsActivity.class, FunctionIntroduceActivity.class, GiveAScoreActivity.class };
		String[] titles = { "软件下载", "投诉客服", "功能介绍", "评分" };
		for (int i = 0; i < pages.length; i++) {
			// asSubclass fails if any listed class is not an Activity, before buildActivity is
			// called.
			Activity page = (Activity) Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup().get();
			assertEquals(titles[i], ((TextView) page.findViewById(R.id.title_text)).getText().toString());
		}
		// The user details screen only has to stay open after setup.
		assertTrue(!Robolectric.buildActivity(UserDetailsActivity.class).setup().get().isFinishing());
	}
}
