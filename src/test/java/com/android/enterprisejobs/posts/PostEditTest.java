/*
 * Tests the edit form for post "1", checking that picks and typed text reach the server record and
 * that each missing or refused field shows its own toast. setUp builds PostEditSaveActivity and
 * waits for the post name to load into its row. Each form row is a composite view, so edit and
 * tips look up the inner EditText or tips TextView through the row id, and pick clicks a row to
 * open its popup and then one item of one list inside it. saveToast clicks send and returns the
 * first toast that follows, while saved reads a field back from the server's copy of post 1.
 */
package com.android.enterprisejobs.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.post.PostEditSaveActivity;
import com.android.enterprisejobs.activity.postpublish.AddBrightSpotActivity;
import com.android.enterprisejobs.activity.postpublish.PostDescriptioinActvity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostEditTest extends ServerTest {
	PostEditSaveActivity form;

	@Before
	public void setUp() throws Exception {
		form = Robolectric.buildActivity(PostEditSaveActivity.class, new Intent().putExtra("id", "1")).setup().get();
		TestServer.waitUntil(() -> edit(R.id.post_publish_name).getText().toString().equals("Java工程师"));
	}

	EditText edit(int row) {
		// Every row reuses the ids item_edit_name and item_tips, so the lookup has to start from
		// the row or it would find the first row's field.
		return (EditText) form.findViewById(row).findViewById(R.id.item_edit_name);
	}

	String tips(int row) {
		return ((TextView) form.findViewById(row).findViewById(R.id.item_tips)).getText().toString();
	}

	void pick(int row, int popup, int list, int position) {
		// Clicking the row shows its popup; the list item click below passes a null view and uses
		// the position as the id too.
		form.findViewById(row).performClick();
		((ListView) form.findViewById(popup).findViewById(list)).performItemClick(null, position, position);
	}

	String saved(String field) {
		return server.find("posts", "id", "1").get(field).getAsString();
	}

	String saveToast() throws Exception {
		// Without the reset, a toast from an earlier save would satisfy the non-null wait at once
		// and the wrong text would be returned.
		ShadowToast.reset();
		form.findViewById(R.id.rl_post_publish_send).performClick();
		TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void editFillsPickersSplitsAgeAndSaves() throws Exception {
		// The loaded age range is shown with its unit in the row's tips.
		assertEquals("25-30岁", tips(R.id.post_publish_age_require));
		edit(R.id.post_publish_name).setText("Java架构师");
		// Category picks go first level 1, then third level 1, leaving the second list untouched;
		// the result is category name "销售经理" saved with subclass "212".
		pick(R.id.post_publish_category, R.id.rl_publish_post_category, R.id.lv_list1, 1);
		pick(R.id.post_publish_category, R.id.rl_publish_post_category, R.id.lv_list3, 1);
		assertEquals("销售经理", tips(R.id.post_publish_category));
		// Picking 0 then 0 shows a single name "北京"; the later pick 1 then 1 replaces it and is
		// saved as "广东/深圳".
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, R.id.lv_list1, 0);
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, R.id.lv_list2, 0);
		assertEquals("北京", tips(R.id.post_publish_work_area));
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, R.id.lv_list1, 1);
		pick(R.id.post_publish_work_area, R.id.rl_publish_post_work_area, R.id.lv_list2, 1);
		pick(R.id.post_publish_pay_range, R.id.rl_publish_post_pay_range, R.id.lv_list, 3);
		pick(R.id.post_publish_education_require, R.id.rl_publish_post_education_require, R.id.lv_list, 5);
		// Age item 1 is saved three ways: minage 18, maxage 25 and age "18-25".
		pick(R.id.post_publish_age_require, R.id.rl_publish_post_age_require, R.id.lv_list, 1);
		form.findViewById(R.id.post_publish_describe).performClick();
		Intent describe = shadowOf(form).getNextStartedActivity();
		assertEquals(PostDescriptioinActvity.class.getName(), describe.getComponent().getClassName());
		// The description comes back through the activity result, under the extra key
		// post_descriptioin, and ends up in the contents field.
		shadowOf(form).receiveResult(describe, Activity.RESULT_OK, new Intent().putExtra("post_descriptioin", "新的描述"));
		form.findViewById(R.id.post_publish_post_bright_tag).performClick();
		// No result is fed back from the tag screen, so this only checks which screen the row
		// opens.
		assertEquals(AddBrightSpotActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		// The expected success toast ends with a space, and the form finishes after saving.
		assertEquals("编辑保存成功 ", saveToast());
		assertTrue(form.isFinishing());
		assertEquals("Java架构师", saved("jobs_name"));
		assertEquals("销售经理", saved("category_cn"));
		assertEquals("212", saved("subclass"));
		assertEquals("广东/深圳", saved("district_cn"));
		assertEquals("3000-5000", saved("wage_cn"));
		assertEquals("硕士", saved("education_cn"));
		assertEquals("新的描述", saved("contents"));
		assertEquals("18", saved("minage"));
		assertEquals("25", saved("maxage"));
		assertEquals("18-25", saved("age"));
	}

	@Test
	public void savingWithoutPickingACategoryKeepsThePostsOwn() throws Exception {
		// Saving with no category pick keeps category and subclass at the post's own "1".
		assertEquals("编辑保存成功 ", saveToast());
		assertEquals("1", saved("category"));
		assertEquals("1", saved("subclass"));
	}

	@Test
	public void missingFieldsAndServerRefusalsShowTheirText() throws Exception {
		// Each required field is emptied in turn and restored before the next, so only one check
		// fails per save.
		edit(R.id.post_publish_name).setText("");
		assertEquals("请填写职位名称", saveToast());
		edit(R.id.post_publish_name).setText("Java工程师");
		edit(R.id.post_publish_contact).setText("");
		assertEquals("请填写联系人", saveToast());
		edit(R.id.post_publish_contact).setText("王经理");
		edit(R.id.post_publish_telphone).setText("");
		assertEquals("请填写联系电话", saveToast());
		edit(R.id.post_publish_telphone).setText("123");
		// A phone of "123" gets past the empty check but yields the contact-save failure text.
		assertEquals("联系人信息保存失败 ", saveToast());
		edit(R.id.post_publish_telphone).setText("13800138000");
		JsonObject post = server.find("posts", "id", "1");
		// Changing the post's uid to "2" makes the post save fail with its own text while the
		// contact fields are valid.
		post.addProperty("uid", "2");
		assertEquals("职位信息保存失败 ", saveToast());
	}
}
