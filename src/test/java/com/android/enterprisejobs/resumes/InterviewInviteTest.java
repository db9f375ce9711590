/*
 * Exercises the interview invitation form for resume "2" and job "1", then checks the interview
 * record it leaves on the test server. setUp builds a fresh activity for each test. Each helper
 * fills one field: pickAddress answers the picker activity with a result intent, pickTime accepts
 * the time dialog, and type fills one edit row. eachMissingFieldShowsItsText calls the helpers one
 * at a time to walk through the form's validation order.
 */
package com.android.enterprisejobs.resumes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationSelectActivity;
import com.android.enterprisejobs.activity.resume.InterviewInviteActivity;
import com.android.enterprisejobs.common.DateFormatUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterviewInviteTest extends ServerTest {
	Activity activity;

	@Before
	public void setUp() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterviewInviteActivity.class);
		// "id" is the resume id; the stored interview is later looked up by resume_id "2".
		intent.putExtra("id", "2").putExtra("jobs_id", "1");
		activity = Robolectric.buildActivity(InterviewInviteActivity.class, intent).setup().get();
	}

	void pickAddress() {
		activity.findViewById(R.id.fl_interview_invite_address).performClick();
		Intent picker = shadowOf(activity).getNextStartedActivity();
		// The address row must start CompanyLocationSelectActivity with type "2". receiveResult
		// then delivers the address as if that picker had returned it.
		assertEquals(CompanyLocationSelectActivity.class.getName(), picker.getComponent().getClassName());
		assertEquals("2", picker.getStringExtra("type"));
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("new_address", "北京市海淀区1号"));
	}

	void pickTime() {
		activity.findViewById(R.id.fl_interview_invite_time).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Accepts the dialog's preset time. The looper idle lets whatever the confirm posts run
		// before the row's text is read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(activity.getMainLooper()).idle();
	}

	void type(int row, String text) {
		((EditText) activity.findViewById(row).findViewById(R.id.item_edit_name)).setText(text);
	}

	@Test
	public void invitesAndCloses() throws Exception {
		pickAddress();
		pickTime();
		// The shown time is captured so it can be compared with the stored timestamp below.
		String time = ((TextView) activity.findViewById(R.id.fl_interview_invite_time).findViewById(R.id.item_tips)).getText().toString();
		type(R.id.fl_interview_invite_contact, "王经理");
		type(R.id.fl_interview_invite_telphone, "13800138000");
		((EditText) activity.findViewById(R.id.et_commend)).setText("带简历");
		activity.findViewById(R.id.right_text).performClick();
		// The toast arrives only after the server replies, so the test waits for it instead of
		// asserting at once.
		TestServer.waitUntil(() -> "邀请已发出".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(activity.isFinishing());
		JsonObject made = server.find("interviews", "resume_id", "2");
		assertEquals("1", made.get("status").getAsString());
		assertEquals("北京市海淀区1号", made.get("address").getAsString());
		// The shown text is parsed with the same pattern and divided by 1000, so interview_time
		// must be in seconds. The display has minute precision, so both sides carry zero seconds.
		assertEquals(new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(time).getTime() / 1000, made.get("interview_time").getAsLong());
		// a time that does not parse stands for now, in milliseconds too
		assertTrue(Math.abs(Long.parseLong(DateFormatUtils.parseDateToMillis("")) - System.currentTimeMillis()) < 60000);
	}

	@Test
	public void eachMissingFieldShowsItsText() {
		// The expected order is address, time, contact, phone, note. Each round fills the field
		// the toast just named, so the next click surfaces the next message; the note is never
		// filled.
		String[] texts = {"请编辑面试地址", "请编辑面试时间", "请编辑联系人", "请编辑联系电话", "请编辑备注"};
		for (int i = 0; i < texts.length; i++) {
			activity.findViewById(R.id.rl_interview_invite).performClick();
			assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
			if (i == 0) {
				pickAddress();
			} else if (i == 1) {
				pickTime();
			} else if (i < 4) {
				// Rounds 2 and 3 fill contact and then phone; round 4 fills nothing, so the loop
				// ends on the note message.
				type(i == 2 ? R.id.fl_interview_invite_contact : R.id.fl_interview_invite_telphone, "x");
			}
		}
		// The count staying at 2 shows that none of the incomplete submissions created an
		// interview.
		assertEquals(2, server.list("interviews").size());
	}
}
