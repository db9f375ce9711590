/*
 * Checks the reminder settings and account binding screens. Switches save to UserPreferences, and
 * a newly built activity shows them checked again. The phone and email rows start their binding
 * screens for a result with request codes 1 and 2, and those screens show a toast when required
 * input is missing. switchIn finds the switch inside a settings row.
 */
package com.android.enterprisejobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.activity.personalcenter.BindEmailActivity;
import com.android.enterprisejobs.activity.personalcenter.BindMobilePhoneActivity;
import com.android.enterprisejobs.activity.personalcenter.RemindSettingActivity;
import com.android.enterprisejobs.activity.personalcenter.WaysBindActivity;
import com.android.enterprisejobs.common.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemindAndBindTest extends ServerTest {
	private static CompoundButton switchIn(Activity activity, int row) {
		return (CompoundButton) activity.findViewById(row).findViewById(R.id.item_icon_righttag);
	}

	@Test
	public void reminderSwitchesAreStoredAndShownAgain() {
		// The rows are in the same order as the getters read into stored below, so index i means
		// the same setting in both arrays.
		int[] rows = { R.id.fl_vibrate_remind, R.id.fl_sound_remind, R.id.fl_interest_me_remind, R.id.fl_look_my_post_remind,
				R.id.fl_my_post_new_register_remind, R.id.fl_important_msg_sms_remind, R.id.fl_night_no_trouble_remind };
		Activity activity = Robolectric.buildActivity(RemindSettingActivity.class).setup().get();
		// Only rows 0, 2, 4 and 6 are tapped.
		for (int i = 0; i < rows.length; i += 2) {
			switchIn(activity, rows[i]).performClick();
		}
		UserPreferences prefs = UserPreferences.getInstance();
		boolean[] stored = { prefs.getVibrateRemind(), prefs.getSoundRemind(), prefs.getInterestMeRemind(), prefs.getLookMeRemind(),
				prefs.isNewRegisterRemind(), prefs.isImportantMsgSmsRemind(), prefs.isNightNoTroubleRemind() };
		Activity again = Robolectric.buildActivity(RemindSettingActivity.class).setup().get();
		for (int i = 0; i < rows.length; i++) {
			// Even rows must read true and odd rows false, so each switch must start off, and one
			// tap turns it on.
			assertEquals("row " + i, i % 2 == 0, stored[i]);
			assertEquals("row " + i, i % 2 == 0, switchIn(again, rows[i]).isChecked());
		}
	}

	@Test
	public void bindingSwitchesAndRows() {
		Activity activity = Robolectric.buildActivity(WaysBindActivity.class).setup().get();
		switchIn(activity, R.id.fl_bind_qq).performClick();
		UserPreferences prefs = UserPreferences.getInstance();
		// Tapping only the QQ switch must leave the other two bindings unset.
		assertTrue(prefs.isBindQq() && !prefs.isBindWx() && !prefs.isBindSinalBlog());
		assertTrue(switchIn(Robolectric.buildActivity(WaysBindActivity.class).setup().get(), R.id.fl_bind_qq).isChecked());

		activity.findViewById(R.id.fl_bind_mobile_phone).performClick();
		ShadowActivity.IntentForResult phone = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(BindMobilePhoneActivity.class.getName(), phone.intent.getComponent().getClassName());
		assertEquals(1, phone.requestCode);
		activity.findViewById(R.id.fl_bind_email).performClick();
		ShadowActivity.IntentForResult email = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(BindEmailActivity.class.getName(), email.intent.getComponent().getClassName());
		assertEquals(2, email.requestCode);

		// The phone screen is built from the intent the row started. Confirming with no code
		// entered shows the enter-code toast.
		Robolectric.buildActivity(BindMobilePhoneActivity.class, phone.intent).setup().get().findViewById(R.id.tv_sure).performClick();
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		// Asking for the email code with the field empty shows the enter-email toast.
		Robolectric.buildActivity(BindEmailActivity.class, email.intent).setup().get().findViewById(R.id.tv_get_auth_email).performClick();
		assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
	}
}
