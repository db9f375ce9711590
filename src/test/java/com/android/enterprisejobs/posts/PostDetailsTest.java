/*
 * Robolectric tests drive the post details screen for post "1" against the shared test server
 * fixture, and check what it shows and where its buttons lead. setUp builds PostDetailsActivity
 * with extra id "1" and waits until the post name is on screen, so every test starts from loaded
 * details. The text and click helpers read a TextView by id and click a view, returning the intent
 * that click started. Some tests change server records and then check that the screen, or the post
 * list reached through PostListTest.postTab, reflects the change after a reload.
 */
package com.android.enterprisejobs.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.MapLocationActivity;
import com.android.enterprisejobs.activity.post.HaveBeenCastResumeActivity;
import com.android.enterprisejobs.activity.post.PostDetailsActivity;
import com.android.enterprisejobs.activity.post.PostEditSaveActivity;
import com.android.enterprisejobs.activity.post.PostSearchActivity;
import com.android.enterprisejobs.activity.resume.ResumeDetailsActivity;
import com.android.enterprisejobs.tagview.TagListView;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest extends ServerTest {
	/**
	 * Kept besides the activity so tests can drive the lifecycle; a pause then resume is what
	 * makes the screen reload.
	 */
	ActivityController<PostDetailsActivity> controller;
	Activity details;

	@Before
	public void setUp() throws Exception {
		controller = Robolectric.buildActivity(PostDetailsActivity.class,
				new Intent().putExtra("id", "1")).setup();
		details = controller.get();
		// The details arrive asynchronously from the server, so asserting before this wait would
		// read empty views.
		TestServer.waitUntil(() -> text(details, R.id.tv_post_name).equals("Java工程师"));
	}

	static String text(Activity a, int id) {
		// Throws ClassCastException if the id is not a TextView, and NullPointerException if no
		// view has that id.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	Intent click(int id) {
		details.findViewById(id).performClick();
		// Null when the click started nothing; each call takes the next intent off the shadow's
		// queue, so a second call sees a later one.
		return shadowOf(details).getNextStartedActivity();
	}

	@Test
	public void detailsShowAndReloadOnReturnFromEdit() throws Exception {
		assertEquals("星河科技有限公司", text(details, R.id.tv_company_name));
		assertEquals("8000-10000", text(details, R.id.tv_post_money_des));
		assertEquals("招3人", text(details, R.id.tv_post_notice_des));
		// Two tag children means both tags of the post were turned into views.
		assertEquals(2, ((TagListView) details.findViewById(R.id.tags)).getChildCount());
		assertEquals("13800138000", text(details, R.id.tv_mobile_phone));
		assertEquals("100-499人", text(details, R.id.tv_company_scale));
		Intent edit = click(R.id.rl_edit_info);
		assertEquals(PostEditSaveActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("1", edit.getStringExtra("id"));
		// The server record is changed in place after the edit intent is checked, standing for a
		// save made on the edit screen.
		server.find("posts", "id", "1").addProperty("jobs_name", "Java架构师");
		// Pause then resume stands for coming back from the edit screen; the reload is async,
		// hence the wait on the new name.
		controller.pause().resume();
		TestServer.waitUntil(() -> text(details, R.id.tv_post_name).equals("Java架构师"));
	}

	@Test
	public void stopClosesThePostOnServerAndInList() throws Exception {
		details.findViewById(R.id.rl_stop_info).performClick();
		// The dialog's cancel_button id is the one that carries out the stop, as the toast and
		// status check below confirm.
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
		TestServer.waitUntil(() -> "职位已停止招聘".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("3", server.find("posts", "id", "1").get("status").getAsString());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View root = PostListTest.postTab(main);
		ListView list = ((PullToRefreshListView) root.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
		// All three posts of the user are listed before filtering.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 3);
		root.findViewById(R.id.status_finished).performClick();
		// With the finished filter, two rows remain, one of them the post just stopped.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 2);
	}

	@Test
	public void mapShowsTheWorkPlace() {
		Intent map = click(R.id.tv_work_location);
		assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
		// The latitude travels as a String extra, not a double.
		assertEquals("39.98", map.getStringExtra("lat"));
		MapLocationActivity shown = Robolectric.buildActivity(MapLocationActivity.class, map).setup().get();
		assertEquals("北京市海淀区中关村大街1号", text(shown, R.id.tv_address));
		// Exactly one marker is drawn for the work place.
		assertEquals(1, ((MapView) shown.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
		shown.findViewById(R.id.back_view).performClick();
		assertEquals(true, shown.isFinishing());
	}

	@Test
	public void resumesSentListReloadsAndOpenResume() throws Exception {
		Intent sent = click(R.id.rl_exist_resume);
		HaveBeenCastResumeActivity resumes = Robolectric.buildActivity(HaveBeenCastResumeActivity.class, sent).setup().get();
		View pullView = resumes.findViewById(R.id.pull_to_refresh_listview);
		ListView list = ((PullToRefreshListView) pullView).getRefreshableView();
		// Post 1 starts with two applications in the fixture.
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 2);
		JsonObject app = new JsonObject();
		app.addProperty("post_id", "1");
		app.addProperty("resume_id", "3");
		app.addProperty("addtime", "1700000900");
		// A third application is added straight to the server's list, so only a reload can show
		// it.
		server.list("applications").add(app);
		// A positive pull distance pulls down, which reloads the list from the server.
		TestServer.pull(pullView, 300);
		TestServer.waitUntil(() -> list.getAdapter().getCount() == 3);
		// Row 0 is expected to be the application just added, so its click carries resume 3 and
		// post 1.
		list.getAdapter().getView(0, null, list).performClick();
		Intent next = shadowOf(resumes).getNextStartedActivity();
		assertEquals(ResumeDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("3", next.getStringExtra("id"));
		assertEquals("1", next.getStringExtra("post_id"));
	}

	@Test
	public void searchWithEmptyKeywordSaysSo() {
		PostSearchActivity search = Robolectric.buildActivity(PostSearchActivity.class).setup().get();
		search.findViewById(R.id.search).performClick();
		assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
		// The list adapter is set up even though no search ran.
		assertNotNull(((PullToRefreshListView) search.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView().getAdapter());
	}

	@Test
	public void detailsReplyThatIsNoJsonObjectShowsAFailure() throws Exception {
		// Replacing the jobshow reply with HTML checks that a reply which is no JSON object gives
		// the network failure toast instead of a crash; a second activity is built because setUp's
		// one already loaded.
		server.on("jobshow", r -> "<html>error</html>");
		Robolectric.buildActivity(PostDetailsActivity.class, new Intent().putExtra("id", "1")).setup();
		TestServer.waitUntil(() -> "请求失败,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
	}
}
