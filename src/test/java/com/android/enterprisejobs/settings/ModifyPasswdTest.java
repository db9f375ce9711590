/*
 * Submits the change-password form against the test server, then checks the stored password of
 * account uid 1 and which screen opens next. submit fills the old and new passwords, taps confirm
 * and waits for the toast each test names as its expected reply.
 */
package com.android.enterprisejobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.LoginActivity;
import com.android.enterprisejobs.activity.personalcenter.ModifyPasswdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswdTest extends ServerTest {
	private Activity submit(String oldPassword, String newPassword, String toast) throws Exception {
		Activity activity = Robolectric.buildActivity(ModifyPasswdActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.et_old_passwd)).setText(oldPassword);
		((EditText) activity.findViewById(R.id.et_new_passwd)).setText(newPassword);
		activity.findViewById(R.id.tv_sure_modify).performClick();
		TestServer.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
		return activity;
	}

	@Test
	public void changesPasswordAndOpensLogin() throws Exception {
		// The new password contains & and +, and it must be stored verbatim, so neither character
		// may be lost or altered on the way to the server.
		Activity activity = submit("123456", "a&b+c", "密码修改成功");
		assertEquals("a&b+c", server.find("accounts", "uid", "1").get("password").getAsString());
		// A successful change opens LoginActivity.
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wrongOldPasswordKeepsPassword() throws Exception {
		Activity activity = submit("000000", "abc123", "原密码输入错误");
		// A wrong old password leaves "123456" stored and starts no activity.
		assertEquals("123456", server.find("accounts", "uid", "1").get("password").getAsString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
