/*
 * Drives the job-publishing screens under Robolectric and checks what each one shows or hands back
 * in its result intent. The screens are the description editor, the highlight tag picker, the
 * part-time and internship forms, the province and city picker, and the address editor. Each test
 * builds its own activity with setup(). The static helpers read a TextView's text from an activity
 * or from a row view, read a string extra from an activity's result, and simulate a list item
 * click. The highlight test also checks that a tag it adds is read back by a second, newly built
 * picker.
 */
package com.android.enterprisejobs.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.activity.postpublish.AddBrightSpotActivity;
import com.android.enterprisejobs.activity.postpublish.EditAddressActivity;
import com.android.enterprisejobs.activity.postpublish.PostDescriptioinActvity;
import com.android.enterprisejobs.activity.postpublish.PublishPartTimeActivity;
import com.android.enterprisejobs.activity.postpublish.PublishPractiseActivity;
import com.android.enterprisejobs.activity.postpublish.SelectWorkAreaActivity;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.tagview.TagListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PublishScreensTest {

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Overload for included rows. The id is looked up inside the row, so ids repeated in every
	 * row, such as item_name and item_tips, resolve to that row's own view.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Asserts RESULT_OK first, so an activity that never called setResult fails here instead of
	 * returning a null extra.
	 */
	static String result(Activity a, String key) {
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		return shadowOf(a).getResultIntent().getStringExtra(key);
	}

	static void tap(ListView list, int pos) {
		// Builds a fresh row from the adapter and passes pos as both position and id.
		// performItemClick reaches the list's item listener even though the list was never laid
		// out.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
	}

	@Test
	public void descriptionCountsAndSavesOnlyWithText() {
		Activity a = Robolectric.buildActivity(PostDescriptioinActvity.class).setup().get();
		EditText edit = (EditText) a.findViewById(R.id.et_post_description);
		edit.setText("五险一金");
		// The four characters typed give "4", so the counter counts characters.
		assertEquals("4", text(a, R.id.tv_num));
		assertTrue(a.findViewById(R.id.right_text).isEnabled());
		// Clearing the text must disable the save button again, so its enabled state follows every
		// text change, not just the first.
		edit.setText("");
		assertFalse(a.findViewById(R.id.right_text).isEnabled());
		edit.setText("双休");
		a.findViewById(R.id.right_text).performClick();
		assertEquals("双休", result(a, "post_descriptioin"));
	}

	@Test
	public void highlightsToggleAddAndAreSaved() {
		Activity a = Robolectric.buildActivity(AddBrightSpotActivity.class).setup().get();
		TagListView tags = (TagListView) a.findViewById(R.id.tagview);
		// The picker starts with 21 tags, so index 21 is free for the tag added below.
		assertEquals(21, tags.getChildCount());
		// Tag 0 is clicked once and stays selected; tag 1 is clicked twice and ends unselected, so
		// it is absent from the result.
		tags.getChildAt(0).performClick();
		tags.getChildAt(1).performClick();
		tags.getChildAt(1).performClick();
		a.findViewById(R.id.rl_add_bright_spot).performClick();
		// The dialog's layout is the first child of its content frame. Child 0 is the text field
		// and child 1 is a button row whose second child confirms.
		ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		((EditText) dialog.getChildAt(0)).setText("弹性工作");
		((ViewGroup) dialog.getChildAt(1)).getChildAt(1).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The added tag lands at index 21 and is clicked here, so the test does not rely on adding
		// it to select it.
		tags.getChildAt(21).performClick();
		a.findViewById(R.id.right_text).performClick();
		// The result joins the selected tags in display order with commas: tag 0, then the added
		// one.
		assertEquals("环境好,弹性工作", result(a, "bright_light"));
		// The tag list stored in preferences ends with the new tag, comma-joined after the tag
		// before it.
		assertTrue(UserPreferences.getInstance().getTags().endsWith(",技术培训,弹性工作"));
		Activity again = Robolectric.buildActivity(AddBrightSpotActivity.class).setup().get();
		// A newly built picker shows 22 tags, so the added tag is loaded back from preferences.
		assertEquals(22, ((TagListView) again.findViewById(R.id.tagview)).getChildCount());
	}

	@Test
	public void partTimeAndPractiseFormsLabelRowsAndClose() {
		// Both forms use the same row ids, so one loop checks their labels, the blocked send and
		// the back button.
		for (Class<? extends Activity> form : new Class[] {PublishPartTimeActivity.class, PublishPractiseActivity.class}) {
			Activity a = Robolectric.buildActivity(form).setup().get();
			assertEquals("职位类别 必选", text(a.findViewById(R.id.post_publish_category), R.id.item_name) + " "
					+ text(a.findViewById(R.id.post_publish_category), R.id.item_tips));
			assertEquals("编辑地址", text(a.findViewById(R.id.post_publish_work_addr), R.id.item_tips));
			// Tapping send on an empty form must not finish the activity; only back_view does, as
			// the next two asserts show.
			a.findViewById(R.id.rl_post_publish_send).performClick();
			assertFalse(a.isFinishing());
			a.findViewById(R.id.back_view).performClick();
			assertTrue(a.isFinishing());
		}
		Activity practise = Robolectric.buildActivity(PublishPractiseActivity.class).setup().get();
		// Only the internship form relabels the work-time row, so this check sits outside the
		// loop.
		assertEquals("实习时间", text(practise.findViewById(R.id.post_publish_work_time), R.id.item_name));
	}

	@Test
	public void workAreaWheelsReturnProvinceAndCity() {
		Activity a = Robolectric.buildActivity(SelectWorkAreaActivity.class).setup().get();
		ListView province = (ListView) a.findViewById(R.id.id_province);
		ListView city = (ListView) a.findViewById(R.id.id_city);
		// Three provinces. Tapping index 1 refills the city list, and city index 1 is then chosen;
		// the result joins both names with a space.
		assertEquals(3, province.getAdapter().getCount());
		tap(province, 1);
		assertEquals("深圳市", city.getAdapter().getItem(1));
		tap(city, 1);
		a.findViewById(R.id.right_text).performClick();
		assertEquals("广东省 深圳市", result(a, "work_area"));
	}

	@Test
	public void editAddressFillsTheLocatedAddress() {
		Activity a = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2);
		fix.setLongitude(121.5);
		// The fix is installed as the shadow LocationManager's last known GPS location after
		// setup, so it is in place before the locate button is tapped.
		shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		a.findViewById(R.id.tv_location).performClick();
		// Idling the main looper runs anything the locate click posted, before the button text is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("定位成功,重新定位", text(a, R.id.tv_location));
		a.findViewById(R.id.right_text).performClick();
		// Latitude and longitude are written with six decimals: 31.2 becomes "31.200000" and 121.5
		// becomes "121.500000".
		assertEquals("北纬31.200000 东经121.500000", result(a, "new_address"));
	}
}
