/*
 * Exercises the two company-profile screens against the stub server, with uid 1 logged in by
 * ServerTest: PCenterCompanyInfoActivity edits an existing company and
 * CompletedCompanyInfoActivity completes a new one. Each row is a layout whose value TextView has
 * the id item_value. The pickers are in-screen panels with a list, and the address comes back from
 * CompanyLocationSelectActivity through a faked activity result. After a save, each test checks
 * the toast, whether the screen finished, and the fields the stub stored in its companies
 * collection.
 */
package com.android.enterprisejobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationSelectActivity;
import com.android.enterprisejobs.activity.personalcenter.CompletedCompanyInfoActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterCompanyInfoActivity;
import com.android.enterprisejobs.common.UserPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompanyInfoTest extends ServerTest {
	private static TextView value(Activity a, int row) {
		// Every row reuses the id item_value, so the lookup starts from the row; searching the
		// whole activity would return the first row's value.
		return (TextView) a.findViewById(row).findViewById(R.id.item_value);
	}

	/** Opens the picker of the row and takes its entry at the position. */
	private static void pick(Activity a, int row, int picker, int position) {
		// Clicking the row must show the picker panel. performItemClick then reports the same
		// position both as position and as id.
		a.findViewById(row).performClick();
		View list = a.findViewById(picker);
		assertEquals(View.VISIBLE, list.getVisibility());
		((ListView) list.findViewById(R.id.lv_list)).performItemClick(null, position, position);
	}

	/** Picks the address through CompanyLocationSelectActivity (type "2", request 1). */
	private static void address(Activity a, String address) {
		a.findViewById(R.id.my_company_address_details).performClick();
		// Robolectric only records the intent the address row starts. The test checks its type
		// extra and request code, then answers with RESULT_OK and a new_address extra.
		IntentForResult select = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(CompanyLocationSelectActivity.class.getName(), select.intent.getComponent().getClassName());
		assertEquals("2", select.intent.getStringExtra("type"));
		assertEquals(1, select.requestCode);
		shadowOf(a).receiveResult(select.intent, Activity.RESULT_OK, new Intent().putExtra("new_address", address));
	}

	private PCenterCompanyInfoActivity openProfile() throws Exception {
		PCenterCompanyInfoActivity a = Robolectric.buildActivity(PCenterCompanyInfoActivity.class).setup().get();
		// Waits until the seeded company name appears, which shows the profile reply has filled
		// the rows.
		TestServer.waitUntil(() -> "星河科技有限公司".equals(value(a, R.id.fl_company_name).getText().toString()));
		return a;
	}

	@Test
	public void profileIsReadOnlyUntilEditCancelRefillsAndSaveStores() throws Exception {
		PCenterCompanyInfoActivity a = openProfile();
		// right_text toggles edit mode. The first tap enables the fields and shows the cancel
		// text; the second leaves edit mode and refills the rows from the loaded data, discarding
		// the typed contact.
		TextView right = (TextView) a.findViewById(R.id.right_text);
		assertFalse(value(a, R.id.company_contact_person).isEnabled());
		right.performClick();
		assertEquals("取消", right.getText().toString());
		assertTrue(value(a, R.id.company_contact_person).isEnabled());
		value(a, R.id.company_contact_person).setText("李四");
		right.performClick();
		assertEquals("王经理", value(a, R.id.company_contact_person).getText().toString());

		// Enters edit mode again for the picks. Positions 0, 1 and 4 produce the nature, industry
		// and scale labels asserted below.
		right.performClick();
		pick(a, R.id.fl_company_nature, R.id.rl_company_nature, 0);
		pick(a, R.id.fl_company_industry, R.id.rl_company_info_trade, 1);
		pick(a, R.id.fl_company_scale, R.id.rl_company_info_scale, 4);
		address(a, "中关村大街2号");
		a.findViewById(R.id.btn_save_data).performClick();
		TestServer.waitUntil(a::isFinishing);
		assertEquals("企业资料已保存", ShadowToast.getTextOfLatestToast());
		JsonObject company = server.find("companies", "uid", "1");
		// The _cn fields hold the label texts of the picked entries. The contact still shows the
		// seeded value because the typed change was cancelled.
		assertEquals("国企 互联网/电子商务 1000人以上 中关村大街2号 王经理", company.get("nature_cn").getAsString() + " " + company.get("trade_cn").getAsString()
				+ " " + company.get("scale_cn").getAsString() + " " + company.get("address").getAsString() + " " + company.get("contact").getAsString());
	}

	@Test
	public void missingRequiredFieldIsNamedAndNotSent() throws Exception {
		PCenterCompanyInfoActivity a = openProfile();
		a.findViewById(R.id.right_text).performClick();
		// An empty required field stops the save on the client: the toast names the field, and the
		// stored email keeps its seeded value.
		value(a, R.id.company_email).setText("");
		a.findViewById(R.id.btn_save_data).performClick();
		assertEquals("未编辑邮箱", ShadowToast.getTextOfLatestToast());
		assertEquals("hr@xinghe.example", server.find("companies", "uid", "1").get("email").getAsString());
	}

	@Test
	public void firstCompletionAnswersTwoAndMarksCompanyThenSavesAnswerOne() throws Exception {
		// Switches to account 2, flagged as not a company, so the completion screen starts with
		// empty rows.
		UserPreferences.getInstance().setUid("2");
		UserPreferences.getInstance().setIsCompany("0");
		CompletedCompanyInfoActivity a = Robolectric.buildActivity(CompletedCompanyInfoActivity.class).setup().get();
		// Setup shows a dialog while the screen loads; the save is tried only after the dialog has
		// closed.
		TestServer.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		a.findViewById(R.id.btn_save_data).performClick();
		// With every field empty, the toast names the company name first.
		assertEquals("未编辑企业名称", ShadowToast.getTextOfLatestToast());
		value(a, R.id.fl_company_name).setText("新创公司");
		pick(a, R.id.fl_company_nature, R.id.rl_company_nature, 3);
		pick(a, R.id.fl_company_industry, R.id.rl_company_info_trade, 0);
		pick(a, R.id.fl_company_scale, R.id.rl_company_info_scale, 0);
		value(a, R.id.company_contact_person).setText("赵六");
		value(a, R.id.company_email).setText("hr@xinchuang.example");
		value(a, R.id.company_contact_tel).setText("13900139000");
		address(a, "望京街1号");
		((TextView) a.findViewById(R.id.et_company_introduce)).setText("新公司。");
		a.findViewById(R.id.btn_save_data).performClick();
		TestServer.waitUntil(a::isFinishing);
		assertEquals("企业资料已完善", ShadowToast.getTextOfLatestToast());
		// The first completion sets the local company flag to 1 and closes the screen.
		assertEquals("1", UserPreferences.getInstance().getIsCompany());
		assertEquals("民营", server.find("companies", "uid", "2").get("nature_cn").getAsString());

		// Reopening the screen loads the saved company. A save from here keeps the screen open,
		// and only the skip button closes it.
		CompletedCompanyInfoActivity again = Robolectric.buildActivity(CompletedCompanyInfoActivity.class).setup().get();
		TestServer.waitUntil(() -> "新创公司".equals(value(again, R.id.fl_company_name).getText().toString()));
		value(again, R.id.company_contact_person).setText("钱七");
		again.findViewById(R.id.btn_save_data).performClick();
		TestServer.waitUntil(() -> "企业资料已保存".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(again.isFinishing());
		again.findViewById(R.id.btn_skip).performClick();
		assertTrue(again.isFinishing());
	}
}
