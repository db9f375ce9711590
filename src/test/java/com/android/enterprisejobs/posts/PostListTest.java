/*
 * Tests the post tab of MainActivity: paging, reload on resume, status filters, the empty page and
 * opening a post. postTab switches to the tab and returns the PostListFragment's view; other test
 * classes use it too. openPostTab builds MainActivity, keeps the tab's root view and inner
 * ListView in fields and waits for an expected row count, and row renders one adapter row to read
 * a TextView from it. The tests change the server's posts and then pull or resume to reload.
 */
package com.android.enterprisejobs.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.post.PostDetailsActivity;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.message.PostListFragment;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostListTest extends ServerTest {
	ActivityController<MainActivity> controller;
	View root;
	ListView list;

	/** The post tab's view, shown in MainActivity. */
	static View postTab(MainActivity main) {
		main.findViewById(R.id.tab_post).performClick();
		// The tab click commits its fragment through the main looper; idling runs that work so the
		// fragment can be found below.
		shadowOf(main.getMainLooper()).idle();
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof PostListFragment) {
				return f.getView();
			}
		}
		// Null when no PostListFragment is attached, which makes the callers fail on their next
		// lookup.
		return null;
	}

	void openPostTab(int rows) throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		root = postTab(controller.get());
		list = ((PullToRefreshListView) root.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
		// Rows load asynchronously, so the expected count is the signal that the first load
		// finished.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == rows);
	}

	String row(int i, int id) {
		// A null convertView makes the adapter build a fresh row each call, so the text is read
		// from current data.
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void listPagesReloadsAndOpensDetails() throws Exception {
		openPostTab(3);
		// Post 2 is listed first, as the rename below confirms by changing row 0.
		assertEquals("产品经理", row(0, R.id.tv_post_name));
		assertEquals("2份简历", row(1, R.id.tv_post_resume_num));
		assertEquals(View.GONE, root.findViewById(R.id.rl_empty_page).getVisibility());
		server.find("posts", "id", "2").addProperty("jobs_name", "高级产品经理");
		controller.pause().resume();
		TestServer.waitUntil(() -> row(0, R.id.tv_post_name).equals("高级产品经理"));
		// Twenty copies of post 1 get ids 10 to 29 and addtimes 1800000000 plus i, later than the
		// fixture's posts, so the copy with id 29 heads the list.
		for (int i = 0; i < 20; i++) {
			JsonObject post = server.find("posts", "id", "1").deepCopy();
			post.addProperty("id", String.valueOf(10 + i));
			post.addProperty("addtime", 1800000000 + i);
			server.list("posts").add(post);
		}
		// A positive pull reloads page 1; showing 20 of the 23 posts means a page holds 20 rows.
		TestServer.pull(root.findViewById(R.id.pull_to_refresh_listview), 300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 20);
		// A negative pull loads the next page, appending the remaining 3 rows for 23 in all.
		TestServer.pull(root.findViewById(R.id.pull_to_refresh_listview), -300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 23);
		// after a pull down the next pull up asks for page 2 again; onResume reloads page 1
		TestServer.pull(root.findViewById(R.id.pull_to_refresh_listview), 300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 20);
		TestServer.pull(root.findViewById(R.id.pull_to_refresh_listview), -300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 23);
		controller.pause().resume();
		// Resuming reloads only page 1, so the count drops back to 20.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 20);
		list.getAdapter().getView(0, null, list).performClick();
		Intent next = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(PostDetailsActivity.class.getName(), next.getComponent().getClassName());
		// Row 0 opens id "29", the copy with the latest addtime.
		assertEquals("29", next.getStringExtra("id"));
		root.findViewById(R.id.tv_publish_post).performClick();
		// The publish button opens an alert dialog rather than starting a screen at once.
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void statusTabsFilterTheList() throws Exception {
		openPostTab(3);
		// Tabs and expected status labels are parallel arrays; each filter leaves exactly one row,
		// whose status must match.
		int[] tabs = {R.id.status_publishing, R.id.status_checking, R.id.status_finished};
		String[] status = {"发布中", "审核中", "已结束"};
		for (int i = 0; i < tabs.length; i++) {
			root.findViewById(tabs[i]).performClick();
			final String wanted = status[i];
			TestServer.waitUntil(() -> list.getAdapter().getCount() == 1 && row(0, R.id.tv_post_status).equals(wanted));
			// The selected tab is also marked by its text color.
			assertEquals(controller.get().getResources().getColor(R.color.post_filter_text_color_selected),
					((TextView) root.findViewById(tabs[i])).getCurrentTextColor());
		}
		root.findViewById(R.id.status_all).performClick();
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 3);
	}

	@Test
	public void emptyListShowsEmptyPageAndEmptyNextPageSaysSo() throws Exception {
		// User "2" has no posts in the fixture; the uid must be set before the tab opens so the
		// first load uses it.
		UserPreferences.getInstance().setUid("2");
		openPostTab(0);
		TestServer.waitUntil(() -> root.findViewById(R.id.rl_empty_page).getVisibility() == View.VISIBLE);
		TestServer.pull(root.findViewById(R.id.pull_to_refresh_listview), -300);
		// Asking for the next page of an empty list ends in the no-more-data toast.
		TestServer.waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
	}
}
