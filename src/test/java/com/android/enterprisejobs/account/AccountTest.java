/*
 * Drives the login, signup, password-reset, logout and welcome screens under Robolectric against a
 * fresh stub API server per test. Unlike ServerTest subclasses, these tests start with no user
 * logged in. Helpers fill fields by view id and click buttons, then block in TestServer.waitUntil
 * until a toast or a finishing activity shows that the server's reply was handled on the main
 * looper. Server state is read back through server.find on its codes and accounts collections, so
 * a test can use the verification code the server actually stored or check the password it saved.
 * Login state lives in the UserPreferences singleton, which a test either sets through
 * TestServer.login or reads after a flow.
 */
package com.android.enterprisejobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.WelcomeActivity;
import com.android.enterprisejobs.activity.personalcenter.LoginActivity;
import com.android.enterprisejobs.activity.personalcenter.ResetPasswordActivity;
import com.android.enterprisejobs.activity.personalcenter.SettingActivity;
import com.android.enterprisejobs.activity.personalcenter.SignupActivity;
import com.android.enterprisejobs.common.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Replaced in setUp for every test and stopped in tearDown, so each test sees only its own
	 * requests and seeded data.
	 */
	private ApiServer server;

	@Before
	public void setUp() throws Exception {
		// No TestServer.login here: the login and signup flows need the logged-out state, and the
		// tests that need a user log in themselves.
		server = TestServer.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * getNextStartedActivity pops the recorded intent, so two calls return two different started
	 * activities; when nothing was started, the getComponent call throws.
	 */
	private static String started(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	private static void waitToast(String text) throws Exception {
		// Only the latest toast is compared; the looper runs between checks until it matches, or
		// the ten-second limit of waitUntil fails the test.
		TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Builds a new LoginActivity on every call and returns right after the click, so a caller can
	 * check a local validation toast at once or wait for the server's reply.
	 */
	private LoginActivity login(String phone, String password) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(a, R.id.et_user_name_input, phone);
		type(a, R.id.user_passwd_input, password);
		a.findViewById(R.id.btn_user_login).performClick();
		return a;
	}

	/**
	 * Signup and reset share the view ids used here, so one helper serves both screens. After the
	 * success toast, the code is read from the stub's codes record for that mobile, so the test
	 * types the real code.
	 */
	private String sendCode(Activity a, String phone) throws Exception {
		type(a, R.id.et_user_name_input, phone);
		a.findViewById(R.id.tv_get_auth_code).performClick();
		waitToast("验证码发送成功");
		return server.find("codes", "mobile", phone).get("code").getAsString();
	}

	@Test
	public void loginShowsEmptyMalformedPhoneAndWrongPassword() throws Exception {
		// The empty phone and the seven-digit phone are rejected before any request is sent; the
		// toast is already set when the click returns, so no wait is needed.
		login("", "123456");
		assertEquals("请输入用户手机号码", ShadowToast.getTextOfLatestToast());
		login("1380013", "123456");
		assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
		// A well-formed phone with a wrong password does reach the server, and the screen must
		// stay open after the failure.
		LoginActivity a = login("13800138000", "000000");
		waitToast("用户名或密码错误");
		assertFalse(a.isFinishing());
	}

	@Test
	public void loginSendsThePasswordInTheBodyNotTheUrl() throws Exception {
		List<ApiServer.Request> seen = new ArrayList<>();
		// Replaces the login handler so that it records every request and always answers with
		// failure, which lets the test inspect exactly what was sent.
		server.on("login", r -> {
			seen.add(r);
			return ApiServer.reply(0, "用户名或密码错误");
		});
		// The '&' and the space would split or change a query string, so they show whether the
		// password arrives intact.
		login("13800138000", "a&b 1");
		waitToast("用户名或密码错误");
		// query holds only the URL parameters, so the password must be absent there while get
		// still returns the full value.
		assertFalse(seen.get(0).query.containsKey("password"));
		assertEquals("a&b 1", seen.get(0).get("password"));
	}

	@Test
	public void loginStoresUidAndOpensMain() throws Exception {
		// The seeded credentials belong to uid 1; the preferences are read only after the activity
		// finishes.
		LoginActivity a = login("13800138000", "123456");
		TestServer.waitUntil(a::isFinishing);
		assertEquals("1", UserPreferences.getInstance().getUid());
		assertEquals("1", UserPreferences.getInstance().getIsCompany());
		assertEquals(MainActivity.class.getName(), started(a));
	}

	@Test
	public void signupCountsDownRegistersAndLogsIn() throws Exception {
		// Robolectric records startActivityForResult without running it. The request intent is
		// therefore used to build SignupActivity, and the result is later handed back with
		// receiveResult.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tv_signup).performClick();
		ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
		SignupActivity s = Robolectric.buildActivity(SignupActivity.class, request.intent).setup().get();
		String code = sendCode(s, "13700137000");
		// Once a code has been sent, the button text ends in a countdown suffix and the button can
		// no longer be clicked.
		TextView getCode = s.findViewById(R.id.tv_get_auth_code);
		assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
		assertFalse(getCode.isClickable());
		type(s, R.id.user_passwd_input, "Kite+2024");
		type(s, R.id.user_auth_code_input, code);
		s.findViewById(R.id.btn_user_register).performClick();
		TestServer.waitUntil(s::isFinishing);
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast()); // no fall-through into "请求失败"
		// Returning the signup result fills the phone field on login, and login then signs in with
		// no further click.
		shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
		assertEquals("13700137000", ((TextView) login.findViewById(R.id.et_user_name_input)).getText().toString());
		TestServer.waitUntil(login::isFinishing);
		assertEquals(MainActivity.class.getName(), started(login));
		// The stub assigns the new account uid 3, and the automatic login stores that uid.
		assertEquals("3", UserPreferences.getInstance().getUid());
	}

	@Test
	public void resetPasswordRejectsWrongCodeThenSetsIt() throws Exception {
		ResetPasswordActivity r = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		String code = sendCode(r, "13800138000");
		type(r, R.id.user_passwd_input, "newpass");
		// The appended '&' makes the code wrong. If the app put the value unescaped into a query,
		// the '&' would cut it back to the correct code, the reset would succeed, and the expected
		// error toast would never appear.
		type(r, R.id.user_auth_code_input, code + "&");
		r.findViewById(R.id.btn_reset_passwd).performClick();
		waitToast("验证码错误");
		type(r, R.id.user_auth_code_input, code);
		r.findViewById(R.id.btn_reset_passwd).performClick();
		TestServer.waitUntil(r::isFinishing);
		assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
		// The stub stores the password exactly as it was sent.
		assertEquals("newpass", server.find("accounts", "mobile", "13800138000").get("password").getAsString());
	}

	@Test
	public void logoutClearsUidAndOpensLogin() throws Exception {
		// Logout needs a logged-in user, and setUp does not provide one.
		TestServer.login();
		SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
		a.findViewById(R.id.tv_logout).performClick();
		// The confirm action is wired to the view with id cancel_button. Its effects happen before
		// the click returns, so the asserts below need no wait.
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick(); // "确定"
		assertEquals("", UserPreferences.getInstance().getUid());
		assertTrue(a.isFinishing());
		assertEquals(LoginActivity.class.getName(), started(a));
	}

	@Test
	public void welcomeShowsGuideOnceThenRoutesToLoginOrMain() throws Exception {
		WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// With no user logged in, the guide pager is shown; moving it to page index 2 makes the
		// enter button visible, and clicking it opens login.
		View enter = w.findViewById(R.id.btn_enter);
		((ViewPager) w.findViewById(R.id.vp_guide)).setCurrentItem(2);
		assertEquals(View.VISIBLE, enter.getVisibility());
		enter.performClick();
		assertEquals(LoginActivity.class.getName(), started(w));
		TestServer.login();
		// A second WelcomeActivity, now with a logged-in user, starts MainActivity during setup
		// with no click.
		w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), started(w));
	}
}
