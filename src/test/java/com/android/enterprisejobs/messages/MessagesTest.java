/*
 * Covers the inbox in MainActivity, SystemNoticeActivity and the message details screen against
 * the stub server, with uid 1 logged in. The inbox and the notice list share the same
 * pull-to-refresh list id. The activity field holds the screen under test, and the helpers read
 * its list adapter, count unread rows, pick a filter from the title popup and pull the list. Tests
 * wait on adapter counts or toasts until the server replies have been applied. server.list and
 * server.find expose the messages collection, so a test can add pages or change flags between
 * requests.
 */
package com.android.enterprisejobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.messages.MessageDetailsActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterAboutUsActivity;
import com.android.enterprisejobs.activity.personalcenter.SystemNoticeActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.model.MessageItem;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ServerTest {
	/**
	 * Each test assigns this before calling any helper, and every helper looks up views on the
	 * screen it holds.
	 */
	Activity activity;

	ListView list() {
		return ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
	}

	int count() {
		return list().getAdapter().getCount();
	}

	int unread() {
		int n = 0;
		for (int i = 0; i < count(); i++) {
			// A flag of "1" counts as unread.
			n += "1".equals(((MessageItem) list().getAdapter().getItem(i)).getFlag()) ? 1 : 0;
		}
		return n;
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	void row(int i) {
		// Clicks a fresh row view built by the adapter for position i. In edit mode this selects
		// the row; outside edit mode it opens the message.
		list().getAdapter().getView(i, null, list()).performClick();
	}

	void filter(int id) {
		// The title opens the filter popup; picking an item changes the title and reloads the
		// list.
		click(R.id.title_text);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
	}

	/** A finger pull on the list, down or up. */
	void pull(boolean down) {
		// 300 pixels down from the top refreshes the list; 300 up from the bottom loads the next
		// page.
		TestServer.pull(activity.findViewById(R.id.pull_to_refresh_listview), down ? 300 : -300);
	}

	void toast(String text) throws Exception {
		TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	Activity inbox() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits until the first reply has filled the list with 4 rows.
		TestServer.waitUntil(() -> count() == 4);
		return activity;
	}

	@Test
	public void inboxFiltersAndReloads() throws Exception {
		inbox();
		filter(R.id.tv_message_unread);
		// The unread filter shows the two rows flagged 1, and the read filter shows the other two.
		TestServer.waitUntil(() -> count() == 2 && unread() == 2);
		assertEquals("未读", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		filter(R.id.tv_message_readed);
		TestServer.waitUntil(() -> count() == 2 && unread() == 0);
		// After message 1 is marked read on the server, a pull down refetches the read view, which
		// then holds 3 rows.
		server.find("messages", "pmid", "1").addProperty("flag", "0");
		pull(true);
		TestServer.waitUntil(() -> count() == 3);
	}

	@Test
	public void pullUpAppendsPagesUntilTheEnd() throws Exception {
		// Adds 20 unread messages for uid 1, so the list has a first page of 20 rows and a second
		// page of 4.
		for (int i = 6; i < 26; i++) {
			JsonObject m = new JsonObject();
			m.addProperty("pmid", "" + i);
			m.addProperty("uid", "1");
			m.addProperty("message", "m" + i);
			m.addProperty("flag", "1");
			server.list("messages").add(m);
		}
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestServer.waitUntil(() -> count() == 20);
		pull(false);
		TestServer.waitUntil(() -> count() == 24);
		pull(false);
		// The third page is empty: the toast appears and the count stays at 24.
		toast("没有更多数据");
		assertEquals(24, count());
		// system notices: after a pull down the next pull up asks for page 2 again
		activity = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
		TestServer.waitUntil(() -> count() == 20);
		pull(false);
		TestServer.waitUntil(() -> count() == 24);
		// A pull down resets the list to page 1 with 20 rows. The next pull up must request page 2
		// again, giving 24, and not page 3.
		pull(true);
		TestServer.waitUntil(() -> count() == 20);
		pull(false);
		TestServer.waitUntil(() -> count() == 24);
		// a pull up that fails asks for the same page the next time
		pull(true);
		TestServer.waitUntil(() -> count() == 20);
		String api = ApiConfig.apiUrl;
		// Requests to this URL fail, so the pull up ends in the failure toast. After the URL is
		// restored, the next pull must fetch the same page 2.
		ApiConfig.apiUrl = "http://127.0.0.1:1/api/company.php?";
		pull(false);
		toast("请求失败,请检查网络");
		ApiConfig.apiUrl = api;
		pull(false);
		TestServer.waitUntil(() -> count() == 24);
	}

	@Test
	public void repliesThatAreNoJsonObjectShowAFailure() throws Exception {
		inbox();
		// delmsg answers with HTML and readmsg with a null from its handler; both must end in the
		// failure toast rather than an exception.
		server.on("delmsg", r -> "<html>error</html>");
		click(R.id.right_text);
		row(0);
		click(R.id.read_statu_del);
		toast("请求失败,请检查网络");
		// Without this reset, the second wait would match the toast left by the first failure.
		ShadowToast.reset();
		server.on("readmsg", r -> null);
		Robolectric.buildActivity(MessageDetailsActivity.class, new Intent().putExtra("pmid", "1")).setup();
		toast("请求失败,请检查网络");
	}

	@Test
	public void repliesAfterLeavingTheMainScreenThrowNothing() throws Exception {
		// Each handler sleeps 200 ms before replying, so the replies arrive after the activity has
		// been destroyed.
		for (String act : new String[] {"message", "jobs", "match_jobs", "company_profile"}) {
			server.on(act, r -> {
				Thread.sleep(200);
				return ApiServer.reply(0, null);
			});
		}
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		for (int tab : new int[] {R.id.tab_post, R.id.tab_resume, R.id.tab_personal}) {
			main.get().findViewById(tab).performClick();
			// Commits each tab's fragment right away so that its request is sent before the
			// activity is torn down.
			main.get().getSupportFragmentManager().executePendingTransactions();
		}
		main.pause().stop().destroy();
		// the replies come to fragments that have left the activity: nothing may throw
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void editModeMarksReadAndDeletes() throws Exception {
		inbox();
		click(R.id.right_text);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_opr).getVisibility());
		// In edit mode left_text selects every row. Marking them read leaves 4 rows, all read, and
		// hides the edit bar.
		click(R.id.left_text);
		click(R.id.read_status_done);
		TestServer.waitUntil(() -> unread() == 0 && count() == 4);
		assertEquals(View.GONE, activity.findViewById(R.id.ll_edit_opr).getVisibility());
		click(R.id.right_text);
		row(0);
		click(R.id.read_statu_del);
		TestServer.waitUntil(() -> count() == 3);
		assertNull(server.find("messages", "pmid", "1"));
	}

	@Test
	public void emptySelectionSendsNothing() throws Exception {
		inbox();
		// With no row selected, mark-read must send nothing and close edit mode, so edit mode is
		// opened again before delete. After a pause, the store still holds 5 messages and 2 rows
		// are still unread.
		click(R.id.right_text);
		click(R.id.read_status_done);
		click(R.id.right_text);
		click(R.id.read_statu_del);
		Thread.sleep(300);
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(5, server.list("messages").size());
		assertEquals(2, unread());
	}

	@Test
	public void tapOpensDetailsAndMarksRead() throws Exception {
		inbox();
		row(0);
		// Tapping a row outside edit mode marks it read in the list at once and starts details
		// with its pmid.
		assertEquals(1, unread());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MessageDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("pmid"));
		activity = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
		assertEquals("欢迎使用企业招聘，请先完善公司资料。", ((TextView) activity.findViewById(R.id.tv_msg_content)).getText().toString());
		// The details screen reports the read to the server, which sets the message's flag to 0.
		TestServer.waitUntil(() -> "0".equals(server.find("messages", "pmid", "1").get("flag").getAsString()));
	}

	@Test
	public void systemNoticesFromAboutUs() throws Exception {
		activity = Robolectric.buildActivity(PCenterAboutUsActivity.class).setup().get();
		click(R.id.tv_system_notice);
		Intent next = shadowOf(activity).getNextStartedActivity();
		activity = Robolectric.buildActivity(SystemNoticeActivity.class, next).setup().get();
		TestServer.waitUntil(() -> count() == 4);
		filter(R.id.tv_message_unread);
		TestServer.waitUntil(() -> count() == 2);
		// Marking the one selected unread notice read drops the unread view to 1 row. Selecting
		// all and deleting then empties that view.
		click(R.id.right_text);
		row(0);
		click(R.id.read_status_done);
		TestServer.waitUntil(() -> count() == 1);
		click(R.id.right_text);
		click(R.id.left_text);
		click(R.id.read_statu_del);
		TestServer.waitUntil(() -> count() == 0);
		// Only the one visible row was deleted, so 4 messages remain stored.
		assertEquals(4, server.list("messages").size());
		pull(false);
		toast("没有更多数据");
		filter(R.id.tv_message_all);
		// The all filter now shows 3 rows, and opening one starts details while the notice screen
		// stays current.
		TestServer.waitUntil(() -> count() == 3);
		row(0);
		assertEquals(SystemNoticeActivity.class, activity.getClass());
		assertEquals(MessageDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void failedRequestShowsNetworkError() throws Exception {
		// Every request fails from the start, so the inbox shows the failure toast and stays
		// empty.
		ApiConfig.apiUrl = "http://127.0.0.1:1/api/company.php?";
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		toast("请求失败,请检查网络");
		assertEquals(0, count());
	}
}
