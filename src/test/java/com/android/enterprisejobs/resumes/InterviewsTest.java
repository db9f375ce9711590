/*
 * Checks the interview schedule and invitation lists against the test server. The lists load when
 * opened, reload on a downward pull, load the next page on an upward pull, and filter by status
 * from a title popup. addPending adds records to the server after the first load, so each test can
 * see the change appear after a pull.
 */
package com.android.enterprisejobs.resumes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.PCenterMyInterviewInviteActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterMyInterviewScheduleActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterviewsTest extends ServerTest {
	/** Adds n pending interviews of resume 2 to the server, as an invite does. */
	void addPending(int n) {
		for (int i = 0; i < n; i++) {
			// Copies interview 1 with deepCopy, so setting fields on the copy leaves the original
			// record unchanged.
			JsonObject interview = server.find("interviews", "id", "1").deepCopy();
			// Takes a fresh id from the server, so repeated calls never add duplicate ids.
			interview.addProperty("id", server.nextId("interviews", "id"));
			interview.addProperty("resume_id", "2");
			// Status "1" is the value the invitation test finds stored after a real invite.
			interview.addProperty("status", "1");
			server.list("interviews").add(interview);
		}
	}

	@Test
	public void scheduleReloadsOnPullDown() throws Exception {
		Activity activity = Robolectric.buildActivity(PCenterMyInterviewScheduleActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
		// The schedule first shows one row; the pending record added next must appear only after
		// the pull.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 1);
		addPending(1);
		// Here a positive distance reloads the list and a negative one loads the next page.
		TestServer.pull(activity.findViewById(R.id.pull_to_refresh_listview), 300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 2);
		// After the reload the added interview is the second row.
		assertEquals("李娜", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_resume_user_name)).getText());
	}

	@Test
	public void invitationsReloadAndPage() throws Exception {
		Activity activity = Robolectric.buildActivity(PCenterMyInterviewInviteActivity.class).setup().get();
		View pull = activity.findViewById(R.id.pull_to_refresh_listview);
		ListView list = ((PullToRefreshListView) pull).getRefreshableView();
		// The list starts with 2 rows; adding 19 gives 21 on the server.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 2);
		addPending(19);
		TestServer.pull(pull, 300);
		// The reload shows 20 of the 21, so one page holds 20 rows.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 20);
		TestServer.pull(pull, -300);
		// Pulling up appends the 21st row, and the next pull up finds nothing more and shows the
		// no-more-data toast.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 21);
		TestServer.pull(pull, -300);
		TestServer.waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
		// a filter after paging starts again from page 1
		activity.findViewById(R.id.center_content).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_no_operation).performClick();
		// Expecting 19, fewer than the 21 already paged in, shows the filter replaced the list
		// from page 1 instead of appending.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 19);
	}

	@Test
	public void invitationsFilterByStatus() throws Exception {
		Activity activity = Robolectric.buildActivity(PCenterMyInterviewInviteActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 2);
		activity.findViewById(R.id.center_content).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// Choosing the failed-invite filter narrows the list to one row and also changes the
		// screen title.
		popup.findViewById(R.id.tv_fail_invite).performClick();
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals("失败面试邀请", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		assertEquals("拒绝你的面试邀请", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_interview_invite_feedback)).getText());
	}
}
