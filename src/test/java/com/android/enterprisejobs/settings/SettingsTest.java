/*
 * Robolectric tests of SettingActivity. Each test builds and sets up a fresh activity: one clicks
 * every settings row and checks which screen it starts, the other fills the cache directory,
 * clears it through the confirmation dialog and checks the result.
 */
package com.android.enterprisejobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.WelcomeActivity;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationActivity;
import com.android.enterprisejobs.activity.personalcenter.ModifyPasswdActivity;
import com.android.enterprisejobs.activity.personalcenter.RemindSettingActivity;
import com.android.enterprisejobs.activity.personalcenter.SettingActivity;
import com.android.enterprisejobs.activity.personalcenter.SoftDownloadActivity;
import com.android.enterprisejobs.activity.personalcenter.WaysBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {
	@Test
	public void rowsOpenTheirScreens() {
		Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// rows and screens are parallel arrays, so index i pairs a row with the activity it should
		// open; screens must be at least as long as rows.
		int[] rows = { R.id.my_remind_settings, R.id.my_way_bind, R.id.my_modify_passwd, R.id.fl_welcome_page, R.id.my_commpany_position, R.id.my_soft_download };
		Class<?>[] screens = { RemindSettingActivity.class, WaysBindActivity.class, ModifyPasswdActivity.class, WelcomeActivity.class, CompanyLocationActivity.class, SoftDownloadActivity.class };
		for (int i = 0; i < rows.length; i++) {
			activity.findViewById(rows[i]).performClick();
			// getNextStartedActivity takes the recorded intent off the queue, so each check sees
			// only the intent started by the row just clicked.
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void clearCacheShowsSizeAndEmptiesCacheDir() throws Exception {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "cached.bin"));
		// 2048 bytes divided by 1024 is 2, which the dialog should show as "2.00KB".
		out.write(new byte[2048]);
		out.close();
		activity.findViewById(R.id.my_clear_cache).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.content_text)).getText().toString().contains("2.00KB"));
		// The test expects the button with id cancel_button to confirm the clearing, since the
		// cache directory must be empty afterwards.
		dialog.findViewById(R.id.cancel_button).performClick(); // "确定清空"
		assertEquals(0, activity.getCacheDir().listFiles().length);
		// The size label is looked up inside the clear-cache row, and it should read "0KB" once
		// the cache is cleared.
		TextView size = (TextView) activity.findViewById(R.id.my_clear_cache).findViewById(R.id.ucenter_ucenter_tips);
		assertEquals("0KB", size.getText().toString());
		assertTrue(!dialog.isShowing());
	}
}
