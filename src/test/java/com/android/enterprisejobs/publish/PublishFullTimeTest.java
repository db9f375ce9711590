/*
 * Tests the full-time publish form: reaching it from the post tab, filling every field, send
 * validation, the back key and the area popup. open builds PublishFullTimeActivity and waits until
 * the contact row is prefilled. pick walks a popup's lists in turn, through runs a sub-screen
 * started for a result and hands that result back, and fill uses both to complete every field the
 * form checks, including a GPS fix for the work address. After a send, tests compare the last post
 * in the server's list with the form's values, or check that no post was added.
 */
package com.android.enterprisejobs.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationSelectActivity;
import com.android.enterprisejobs.activity.postpublish.AddBrightSpotActivity;
import com.android.enterprisejobs.activity.postpublish.PostDescriptioinActvity;
import com.android.enterprisejobs.activity.postpublish.PublishFullTimeActivity;
import com.android.enterprisejobs.message.PostListFragment;
import com.android.enterprisejobs.tagview.TagListView;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishFullTimeTest extends ServerTest {
	PublishFullTimeActivity activity;

	void open(Intent intent) throws Exception {
		activity = Robolectric.buildActivity(PublishFullTimeActivity.class, intent).setup().get();
		// The company contact arrives from the server, so its appearance marks the end of loading.
		TestServer.waitUntil(() -> "王经理".equals(edit(R.id.post_publish_contact).getText().toString()));
	}

	EditText edit(int row) {
		return (EditText) activity.findViewById(row).findViewById(R.id.item_edit_name);
	}

	String tips(int row) {
		return ((TextView) activity.findViewById(row).findViewById(R.id.item_tips)).getText().toString();
	}

	/** Clicks the row, then item pos of each list of the popup it opened, in turn. */
	void pick(int row, int popup, int[] lists, int... pos) {
		activity.findViewById(row).performClick();
		// The row click must show its popup before any of its lists can be clicked.
		assertEquals(View.VISIBLE, activity.findViewById(popup).getVisibility());
		for (int i = 0; i < lists.length; i++) {
			ListView list = (ListView) activity.findViewById(popup).findViewById(lists[i]);
			// The rendered row view is passed rather than null, so a listener that reads the
			// clicked view gets one; pos[i] serves as both position and id.
			list.performItemClick(list.getAdapter().getView(pos[i], null, list), pos[i], pos[i]);
		}
	}

	/** Opens the row's screen from the intent the form started, runs it and hands its result back. */
	Intent through(int row, Class<? extends Activity> screen, int request, Consumer<Activity> use) {
		activity.findViewById(row).performClick();
		// The request code has to match, since the form routes each result by it.
		IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(request, next.requestCode);
		Activity a = Robolectric.buildActivity(screen, next.intent).setup().get();
		// Idling runs work the sub-screen posted during setup before the test clicks in it.
		shadowOf(Looper.getMainLooper()).idle();
		use.accept(a);
		// Whatever result code and data the sub-screen set before finishing are delivered to the
		// form as if it had returned.
		shadowOf(activity).receiveResult(next.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		// Returned so the caller can check extras the form put on the intent.
		return next.intent;
	}

	void send() {
		activity.findViewById(R.id.rl_post_publish_send).performClick();
	}

	/** Fills every field the form checks, through its rows, popups and sub-screens. */
	void fill() {
		int[] one = {R.id.lv_list};
		// Category levels 0, 0, 1 give "Android工程师" and subclass "112".
		pick(R.id.post_publish_category, R.id.rl_publish_post_category, new int[] {R.id.lv_list1, R.id.lv_list2, R.id.lv_list3}, 0, 0, 1);
		edit(R.id.post_publish_name).setText("安卓开发");
		// Area 1 then 1 gives "广东/深圳".
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, new int[] {R.id.lv_list1, R.id.lv_list2}, 1, 1);
		pick(R.id.post_publish_pay_range, R.id.rl_publish_post_pay_range, one, 3);
		edit(R.id.post_publish_persion_num_require).setText("3");
		pick(R.id.post_publish_education_require, R.id.rl_publish_post_education_require, one, 4);
		pick(R.id.post_publish_work_experience, R.id.rl_work_experience_select, one, 2);
		pick(R.id.post_publish_sex_require, R.id.rl_publish_post_sex_require, one, 1);
		pick(R.id.post_publish_age_require, R.id.rl_publish_post_age_require, one, 1);
		through(R.id.post_publish_describe, PostDescriptioinActvity.class, 1, a -> {
			((EditText) a.findViewById(R.id.et_post_description)).setText("负责安卓客户端开发");
			a.findViewById(R.id.right_text).performClick();
		});
		through(R.id.post_publish_post_bright_tag, AddBrightSpotActivity.class, 2, a -> {
			TagListView tags = (TagListView) a.findViewById(R.id.tagview);
			// Tag children 11 and 16 become "双休,五险一金", joined with a comma.
			tags.getChildAt(11).performClick();
			tags.getChildAt(16).performClick();
			a.findViewById(R.id.right_text).performClick();
		});
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(22.54);
		fix.setLongitude(113.95);
		// The location screen reads the last known GPS fix, so it must be set before that screen
		// opens; the address later shows it with six decimals.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		// The form asks the location screen for type "2", and confirming the site sends the chosen
		// place back.
		assertEquals("2", through(R.id.post_publish_work_addr, CompanyLocationSelectActivity.class, 3,
				a -> a.findViewById(R.id.tv_sure_site).performClick()).getStringExtra("type"));
	}

	@Test
	public void startsFromMainAndPublishesPost() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		main.findViewById(R.id.tab_post).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.tv_publish_post).performClick();
		// Item 0 of the publish dialog opens the full-time form.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(PublishFullTimeActivity.class.getName(), next.getComponent().getClassName());
		open(next);

		// Phone, landline and email are prefilled along with the contact.
		assertEquals("13800138000", edit(R.id.post_publish_telphone).getText().toString());
		assertEquals("010-66668888", edit(R.id.post_publish_line_telphone).getText().toString());
		assertEquals("hr@xinghe.example", edit(R.id.post_publish_email).getText().toString());
		fill();
		assertEquals("Android工程师", tips(R.id.post_publish_category));
		assertEquals("广东/深圳", tips(R.id.post_publish_work_area));
		assertEquals("18-25岁", tips(R.id.post_publish_age_require));
		assertEquals("负责安卓客户端开发", tips(R.id.post_publish_describe));
		assertEquals("双休,五险一金", tips(R.id.post_publish_post_bright_tag));
		assertEquals("北纬22.540000 东经113.950000", tips(R.id.post_publish_work_addr));
		send();
		// Sending is async; the form finishes only after the server accepts.
		TestServer.waitUntil(() -> activity.isFinishing());
		assertEquals("发布成功，等待审核", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The new post is the last one in the server's list.
		JsonObject post = server.list("posts").get(server.list("posts").size() - 1).getAsJsonObject();
		assertEquals("1", post.get("uid").getAsString());
		// A new post is stored with status "2" and the uid of user 1.
		assertEquals("2", post.get("status").getAsString());
		assertEquals("安卓开发", post.get("jobs_name").getAsString());
		assertEquals("Android工程师", post.get("category_cn").getAsString());
		assertEquals("112", post.get("subclass").getAsString());
		assertEquals("3000-5000", post.get("wage_cn").getAsString());
		assertEquals("双休,五险一金", post.get("tag_cn").getAsString());
		assertEquals("18-25", post.get("age").getAsString());
		// Address text, latitude and longitude are joined so one assertion covers all three.
		assertEquals("北纬22.540000 东经113.950000 22.54 113.95", post.get("address").getAsString() + " " + post.get("lat").getAsString() + " " + post.get("lng").getAsString());
		// back on the post tab, the list reloads with the new post first
		controller.pause().resume();
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof PostListFragment) {
				ListView list = ((PullToRefreshListView) f.getView().findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
				TestServer.waitUntil(() -> "安卓开发".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_post_name)).getText().toString()));
			}
		}
	}

	@Test
	public void missingFieldAndMalformedMobileStopTheSend() throws Exception {
		open(null);
		// Kept to prove that rejected sends add no post.
		int posts = server.list("posts").size();
		// Only the third category list is clicked, leaving the first two at their starting choice.
		pick(R.id.post_publish_category, R.id.rl_publish_post_category, new int[] {R.id.lv_list3}, 0);
		edit(R.id.post_publish_name).setText("安卓开发");
		send();
		// Category and name pass, so the first missing field reported is the work area.
		assertEquals("请填写工作区域", ShadowToast.getTextOfLatestToast());
		int[] one = {R.id.lv_list};
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, new int[] {R.id.lv_list1, R.id.lv_list2}, 1, 1);
		pick(R.id.post_publish_pay_range, R.id.rl_publish_post_pay_range, one, 3);
		edit(R.id.post_publish_persion_num_require).setText("3");
		pick(R.id.post_publish_education_require, R.id.rl_publish_post_education_require, one, 4);
		pick(R.id.post_publish_work_experience, R.id.rl_work_experience_select, one, 2);
		send();
		// With sex and age still unpicked, the next toast names the missing description.
		assertEquals("请添加职位描述", ShadowToast.getTextOfLatestToast());
		fill();
		// A 7-digit mobile fails the format check, so the form stays open and the server gets no
		// post.
		edit(R.id.post_publish_telphone).setText("1380013");
		send();
		assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertEquals(posts, server.list("posts").size());
		// a reply that is no JSON object is a failure, and the form stays
		server.on("addjobs", r -> "<html>error</html>");
		edit(R.id.post_publish_telphone).setText("13800138000");
		send();
		TestServer.waitUntil(() -> "请求失败,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backClosesOpenPopupFirst() throws Exception {
		open(null);
		// For each row, back closes the popup it opened instead of finishing the screen.
		for (int row : new int[] {R.id.post_publish_age_require, R.id.post_publish_sex_require, R.id.post_publish_pay_range}) {
			activity.findViewById(row).performClick();
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertFalse(activity.isFinishing());
		}
		assertEquals(View.GONE, activity.findViewById(R.id.rl_publish_post_pay_range).getVisibility());
		// With no popup open, back finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void areaPopupKeepsOnlyTheCityForGroups() throws Exception {
		open(null);
		int[] lists = {R.id.lv_list1, R.id.lv_list2};
		// Picks 0,0 and 4,0 show only the city name, while 2,0 shows province and city; after a
		// second-level pick the popup is hidden.
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, lists, 0, 0);
		assertEquals("北京", tips(R.id.post_publish_work_area));
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, lists, 4, 0);
		assertEquals("香港", tips(R.id.post_publish_work_area));
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, lists, 2, 0);
		assertEquals("浙江/杭州", tips(R.id.post_publish_work_area));
		assertEquals(View.GONE, activity.findViewById(R.id.rl_publish_post_work_area).getVisibility());
	}
}
