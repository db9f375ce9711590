/*
 * Checks the resume details screen: the fields it shows, how it handles a missing id, calling the
 * candidate, and marking a resume unsuitable. It also checks that the resume search screen opens.
 * open starts the screen for a resume with post "1" and waits until the name view has text, which
 * marks the server reply as handled. confirm taps a row and then the dialog's cancel_button, which
 * in these dialogs carries the action.
 */
package com.android.enterprisejobs.resumes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.resume.ResumeDetailsActivity;
import com.android.enterprisejobs.activity.resume.ResumeSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResumeDetailsTest extends ServerTest {
	Activity open(String id) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeDetailsActivity.class);
		intent.putExtra("id", id).putExtra("post_id", "1");
		final Activity activity = Robolectric.buildActivity(ResumeDetailsActivity.class, intent).setup().get();
		// Every test that reads fields first needs this wait, since the fields are filled only
		// from the server reply.
		TestServer.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_user_name)).length() > 0);
		return activity;
	}

	/** Clicks the view, then the dialog's left button (which carries the action). */
	void confirm(Activity activity, int view) {
		activity.findViewById(view).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
	}

	@Test
	public void showsResume() throws Exception {
		Activity activity = open("1");
		assertEquals("张伟", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
		assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
		assertTrue(((TextView) activity.findViewById(R.id.tv_resume_item_work_experience)).getText().toString().contains("蓝海软件"));
		assertTrue(((TextView) activity.findViewById(R.id.tv_resume_item_project_experience)).getText().toString().contains("移动商城"));
	}

	@Test
	public void withoutIdShowsErrorAndCloses() {
		// With no "id" extra the screen shows the data-error toast and finishes during setup.
		Activity activity = Robolectric.buildActivity(ResumeDetailsActivity.class).setup().get();
		assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void callsCandidate() throws Exception {
		Activity activity = open("1");
		confirm(activity, R.id.rl_contact_him);
		Intent call = shadowOf(activity).getNextStartedActivity();
		// Confirming starts ACTION_CALL directly with a tel: URI built from resume 1's phone
		// number.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13700137001", call.getDataString());
	}

	@Test
	public void emptyPhoneShowsText() throws Exception {
		Activity activity = open("2");
		// Resume 2 has no phone, so the toast comes straight from the tap; no dialog is confirmed.
		activity.findViewById(R.id.rl_contact_him).performClick();
		assertEquals("电话号为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void marksNotSuitable() throws Exception {
		Activity activity = open("1");
		confirm(activity, R.id.rl_no_suitable);
		// The toast appears only after the server replies, so the test waits for it before reading
		// refusals.
		TestServer.waitUntil(() -> "已标记为不合适".equals(ShadowToast.getTextOfLatestToast()));
		// The first refusal recorded on the server must name resume 1.
		assertEquals("1", server.list("refusals").get(0).getAsJsonObject().get("resume_id").getAsString());
	}

	@Test
	public void resumeSearchOpens() {
		assertFalse(Robolectric.buildActivity(ResumeSearchActivity.class).setup().get().isFinishing());
	}
}
