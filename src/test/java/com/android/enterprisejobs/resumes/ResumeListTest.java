/*
 * Tests the resume list fragment inside MainActivity's resume tab: loading, reloading when the tab
 * is shown again, paging, opening a resume, an empty reply and the post filter popup. setUp opens
 * the tab with resumeTab and waits for the 3 rows the server starts with. The activity, root and
 * list fields are then shared by the test that runs. resumeTab taps the tab, runs pending fragment
 * transactions so the fragment's view exists, and returns that view, or null when no
 * ResumeListFragment is attached.
 */
package com.android.enterprisejobs.resumes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.resume.ResumeDetailsActivity;
import com.android.enterprisejobs.message.ResumeListFragment;
import com.android.enterprisejobs.model.PostListItem;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResumeListTest extends ServerTest {
	MainActivity activity;
	View root;
	ListView list;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		root = resumeTab(activity);
		list = ((PullToRefreshListView) root.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 3);
	}

	/** Opens the resume tab, before any of its replies is handled, and gives its view. */
	static View resumeTab(MainActivity main) {
		main.findViewById(R.id.tab_resume).performClick();
		// Without this call the tab's fragment transaction would still be queued, and the fragment
		// would not be found or would have no view yet.
		main.getSupportFragmentManager().executePendingTransactions();
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof ResumeListFragment) {
				return f.getView();
			}
		}
		return null;
	}

	@Test
	public void listReloadsOnShowPagesAndOpensResume() throws Exception {
		// Adds 18 applications for resume 3 to the 3 rows already there, giving 21.
		for (int i = 0; i < 18; i++) {
			JsonObject app = new JsonObject();
			app.addProperty("post_id", "1");
			app.addProperty("resume_id", "3");
			app.addProperty("addtime", "1600000000");
			server.list("applications").add(app);
		}
		// Switching to another tab and back makes the list reload, which shows the first page of
		// 20.
		activity.findViewById(R.id.tab_message).performClick();
		activity.findViewById(R.id.tab_resume).performClick();
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 20);
		// Pulling up appends the 21st row; the pull down after it reloads back to one page of 20.
		TestServer.pull(root.findViewById(R.id.pull_to_refresh_listview), -300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 21);
		TestServer.pull(root.findViewById(R.id.pull_to_refresh_listview), 300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 20);
		list.getAdapter().getView(0, null, list).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ResumeDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("id"));
		// The first row opens resume 1 and carries post_id "0".
		assertEquals("0", next.getStringExtra("post_id"));
	}

	@Test
	public void matchReplyWithNoListShowsTheEmptyPage() throws Exception {
		// The match_jobs reply is built with 1 and a null body, so the list gets no rows.
		server.on("match_jobs", r -> ApiServer.reply(1, null));
		activity.findViewById(R.id.tab_message).performClick();
		activity.findViewById(R.id.tab_resume).performClick();
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 0);
		// With no rows the empty-page view must be visible.
		assertEquals(View.VISIBLE, root.findViewById(R.id.rl_empty_page).getVisibility());
	}

	@Test
	public void postFilterOpenedBeforeThePostsArriveShowsThem() throws Exception {
		// A new MainActivity is used so the filter opens before any reply is handled. The popup
		// must still fill in once the posts arrive.
		View tab = resumeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
		tab.findViewById(R.id.center_content).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView posts = (ListView) popup.getContentView().findViewById(R.id.ll_filter_resume);
		TestServer.waitUntil(() -> posts.getChildCount() == 4);
	}

	@Test
	public void postFilterShowsThatPostsResumes() throws Exception {
		root.findViewById(R.id.center_content).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView posts = (ListView) popup.getContentView().findViewById(R.id.ll_filter_resume);
		TestServer.waitUntil(() -> posts.getAdapter().getCount() > 2);
		// Starts at index 1 and scans for the post whose id is "2".
		int at = 1;
		while (!"2".equals(((PostListItem) posts.getAdapter().getItem(at)).getId())) {
			at++;
		}
		// The click carries a null view; only the position picks the post.
		posts.performItemClick(null, at, at);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 1);
		// The title becomes the chosen post's job name followed by the fixed suffix.
		assertEquals(((PostListItem) posts.getAdapter().getItem(at)).getJobsName() + "简历", ((TextView) root.findViewById(R.id.title_text)).getText().toString());
		assertEquals("王强", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_resume_user_name)).getText());
	}
}
