package com.android.enterprisejobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.PopupWindow;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.postpublish.PublishPartTimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private ApiServer server;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		TestServer.login();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_personal).performClick();
		TestServer.waitUntil(() -> main.findViewById(R.id.my_privilege_publish_post) != null);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void personalCenterPublishesAPostAndOpensResumes() throws Exception {
		main.findViewById(R.id.my_privilege_publish_post).performClick();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		assertEquals(PublishPartTimeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.my_privilege_resume_manger).performClick();
		TestServer.waitUntil(() -> true);
		assertTrue(main.findViewById(R.id.tab_resume).isSelected());
		assertTrue(main.getSupportFragmentManager().getFragments().get(1).isHidden());
	}

	@Test
	public void cameraPhotoBecomesTheCompanyLogo() throws Exception {
		main.findViewById(R.id.iv_company_images).performClick();
		PopupWindow picker = shadowOf(main.getApplication()).getLatestPopupWindow();
		picker.getContentView().findViewById(R.id.item_popupwindows_camera).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(1, camera.requestCode);
		Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, photo);
		TestServer.waitUntil(() -> !server.find("companies", "uid", "1").get("logo").getAsString().isEmpty());
	}
}
