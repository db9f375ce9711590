/*
 * Robolectric test that drives the app through its first-run path and saves screenshots. Each
 * screen is built from the Intent the previous one started, through next. snapshot lays the window
 * out at a fixed size and draws it into a PNG under target/. The flow waits for the login screen
 * to finish after the login tap, then gives MainActivity two seconds before taking its picture.
 */
package com.android.enterprisejobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.android.enterprisejobs.activity.personalcenter.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.ApiServer;

/**
 * The start command (mvn -B test -Dtest=AppLauncher): starts the stub API server, launches
 * WelcomeActivity, goes through the guide and the login screen to MainActivity, and writes
 * target/welcome.png, target/login.png and target/main.png of what each shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

	private static void snapshot(Activity activity, String file) throws Exception {
		View view = activity.getWindow().getDecorView();
		// 360 by 640 px matches the w360dp-h640dp-mdpi qualifier, where one dp is one pixel.
		view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 360, 640);
		Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote target/" + file);
	}

	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// Consumes the next Intent this activity started; setup then creates, starts and resumes
		// the target activity.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void launch() throws Exception {
		ApiServer server = TestServer.start();
		System.out.println("API server: " + server.apiUrl());
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		snapshot(welcome, "welcome.png");
		((ViewPager) welcome.findViewById(R.id.vp_guide)).setCurrentItem(2, false);
		welcome.findViewById(R.id.btn_enter).performClick();
		LoginActivity login = next(welcome, LoginActivity.class);
		((EditText) login.findViewById(R.id.et_user_name_input)).setText("13800138000");
		((EditText) login.findViewById(R.id.user_passwd_input)).setText("123456");
		snapshot(login, "login.png");
		login.findViewById(R.id.btn_user_login).performClick();
		// The MainActivity Intent is read only after the login screen has finished.
		TestServer.waitUntil(login::isFinishing);
		MainActivity main = next(login, MainActivity.class);
		long end = System.currentTimeMillis() + 2000;
		// A fixed two-second pause lets MainActivity's first tab settle before it is drawn.
		TestServer.waitUntil(() -> System.currentTimeMillis() > end);
		snapshot(main, "main.png");
		server.stop();
	}
}
