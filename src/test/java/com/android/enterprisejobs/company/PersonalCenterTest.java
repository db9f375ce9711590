/*
 * Tests the personal-centre tab of MainActivity for the logged-in seeded company: profile display,
 * reload on resume, row navigation, logo upload from a camera capture, and failure replies.
 * Between steps the test edits the stub's companies record in place, so a later fetch that shows
 * the new name proves the profile was reloaded. Uploaded bytes are compared with the stub's files
 * map. After each test, the disk cache directory the upload creates is deleted.
 */
package com.android.enterprisejobs.company;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.ServerTest;
import com.android.enterprisejobs.TestServer;
import com.android.enterprisejobs.activity.personalcenter.CompletedCompanyInfoActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterAboutUsActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterCompanyInfoActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterMyInterviewInviteActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterMyInterviewScheduleActivity;
import com.android.enterprisejobs.activity.personalcenter.SettingActivity;
import com.android.enterprisejobs.common.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest extends ServerTest {
	@After
	public void tearDown() throws Exception {
		// UploadFileTask gives the image loader the relative disc cache "header"; leave none behind.
		if (new File("header").exists()) {
			// Paths are deleted deepest first because File.delete does not remove a non-empty
			// directory, so every directory must already be empty when its turn comes.
			Files.walk(Paths.get("header")).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	/**
	 * Package-visible so that CompanyLocationTest can reuse it.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private ActivityController<MainActivity> openCentre(String name) throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		main.get().findViewById(R.id.tab_personal).performClick();
		// The tab's views exist only after its fragment has been added, so the wait checks the
		// name view for null before reading it.
		TestServer.waitUntil(() -> main.get().findViewById(R.id.tv_user_company_name) != null
				&& name.equals(text(main.get(), R.id.tv_user_company_name)));
		return main;
	}

	@Test
	public void centreShowsProfileReloadsOnResumeAndOpensRows() throws Exception {
		ActivityController<MainActivity> main = openCentre("星河科技有限公司");
		MainActivity m = main.get();
		assertEquals("王经理 13800138000 民营 计算机软件 100-499人", text(m, R.id.tv_user_company_user_name) + " " + text(m, R.id.tv_user_company_user_telphone)
				+ " " + text(m, R.id.tv_user_company_type) + " " + text(m, R.id.tv_user_company_industry) + " " + text(m, R.id.tv_user_company_staff_num));
		// Changing the stored name and then pausing and resuming shows that the centre fetches the
		// profile again on resume.
		server.find("companies", "uid", "1").addProperty("companyname", "星河二号");
		main.pause().resume();
		TestServer.waitUntil(() -> "星河二号".equals(text(m, R.id.tv_user_company_name)));

		// Rows and screens are paired by index, and each check pops the intent it reads, so every
		// row is matched to its own started screen.
		int[] rows = {R.id.rigth_image_view, R.id.tv_user_company_details_next, R.id.my_interview_schedule, R.id.my_interview_invite, R.id.my_about_us};
		Class<?>[] screens = {SettingActivity.class, PCenterCompanyInfoActivity.class, PCenterMyInterviewScheduleActivity.class,
				PCenterMyInterviewInviteActivity.class, PCenterAboutUsActivity.class};
		for (int i = 0; i < rows.length; i++) {
			m.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		}
		// With the company flag set to 0, the details row opens the completion screen instead of
		// the profile screen.
		UserPreferences.getInstance().setIsCompany("0");
		m.findViewById(R.id.tv_user_company_details_next).performClick();
		assertEquals(CompletedCompanyInfoActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

		// The publish-post row shows an alert dialog. The resume row selects the resume tab only
		// after the looper has run.
		m.findViewById(R.id.my_privilege_publish_post).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		m.findViewById(R.id.my_privilege_resume_manger).performClick();
		shadowOf(m.getMainLooper()).idle();
		assertTrue(m.findViewById(R.id.tab_resume).isSelected());
	}

	@Test
	public void profileReplyThatIsNoJsonObjectShowsAFailure() throws Exception {
		// The handler answers with HTML instead of a JSON object, and the tab must respond with
		// the network failure toast.
		server.on("company_profile", r -> "<html>error</html>");
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tab_personal).performClick();
		TestServer.waitUntil(() -> "请求失败,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
	}

	private void sendPhoto(MainActivity m, Bitmap photo) {
		// The photo icon opens a popup. Its album item starts request 0 and its camera item
		// request 1. Only the camera request is answered, with the bitmap in the data extra.
		m.findViewById(R.id.iv_company_images).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
		assertEquals(0, shadowOf(m).getNextStartedActivityForResult().requestCode);
		popup.getContentView().findViewById(R.id.item_popupwindows_camera).performClick();
		IntentForResult camera = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(1, camera.requestCode);
		shadowOf(m).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
	}

	@Test
	public void logoUploadIsStoredServedAndReloaded() throws Exception {
		MainActivity m = openCentre("星河科技有限公司").get();
		// Renaming the company first lets the wait detect the profile reload that follows a
		// finished upload.
		server.find("companies", "uid", "1").addProperty("companyname", "星河新标志");
		Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		sendPhoto(m, photo);
		TestServer.waitUntil(() -> "星河新标志".equals(text(m, R.id.tv_user_company_name)));
		assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());
		String logo = server.find("companies", "uid", "1").get("logo").getAsString();
		// The stored logo URL is the stub's file URL prefix followed by a name of the form
		// logo<digits>.jpg.
		String name = logo.substring(server.fileUrl("").length());
		assertTrue(name.matches("logo\\d+\\.jpg"));
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// The test expects the uploaded bytes to equal this bitmap compressed as JPEG at quality
		// 100.
		photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		assertArrayEquals(jpeg.toByteArray(), server.files.get(name));
	}

	@Test
	public void uploadForAccountWithoutCompanyFails() throws Exception {
		// Account 2 has no company, so the upload is refused and no file whose name starts with
		// logo may be stored.
		UserPreferences.getInstance().setUid("2");
		MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
		m.findViewById(R.id.tab_personal).performClick();
		// There is no profile name to wait for here; idling lets the tab's views be created before
		// the photo click.
		shadowOf(m.getMainLooper()).idle();
		sendPhoto(m, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		TestServer.waitUntil(() -> "上传失败!".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(server.files.keySet().stream().noneMatch(k -> k.startsWith("logo")));
	}
}
