/*
 * Tests the location picker and the company-position screen without a server, using a last known
 * GPS fix set on Robolectric's LocationManager shadow. Both screens show an address text built
 * from the fix. The picker returns that text together with lng and lat extras, and the position
 * screen takes the picked address from a result the test hands back by hand. The third test sets
 * no fix at all and checks the error both screens show.
 */
package com.android.enterprisejobs.company;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationActivity;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompanyLocationTest {

	private static void locate(double lat, double lng) {
		// Overwrites the last known GPS location; the second test calls this again so that the
		// picker sees a different point.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(lat);
		fix.setLongitude(lng);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	private static Activity select() {
		Activity a = Robolectric.buildActivity(CompanyLocationSelectActivity.class, new Intent().putExtra("type", "2")).setup().get();
		// Runs the main looper so that work queued during setup has finished before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	@Test
	public void pickerGeocodesTheLocatedPointAndReturnsIt() {
		locate(39.9, 116.4);
		Activity a = select();
		assertEquals("北纬39.900000 东经116.400000", PersonalCenterTest.text(a, R.id.tv_location_2));
		a.findViewById(R.id.tv_sure_site).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Intent back = shadowOf(a).getResultIntent();
		// lng and lat come back as the plain double strings 116.4 and 39.9, while the address
		// prints six decimals.
		assertEquals("北纬39.900000 东经116.400000 116.4 39.9", back.getStringExtra("new_address") + " " + back.getStringExtra("lng") + " " + back.getStringExtra("lat"));
	}

	@Test
	public void companyPositionShowsAddressAndTakesThePickedOne() {
		locate(31.2, 121.5);
		Activity a = Robolectric.buildActivity(CompanyLocationActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The position screen shows the same address text with the suffix 附近 appended.
		assertEquals("北纬31.200000 东经121.500000附近", PersonalCenterTest.text(a, R.id.tv_my_address_details));
		a.findViewById(R.id.ll_map_select_point).performClick();
		IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(CompanyLocationSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
		assertEquals(1, picker.requestCode);
		// A new fix before opening the picker makes the returned address differ from the one
		// shown, so the final assert proves the screen takes the picked result.
		locate(31.2304, 121.4737);
		Activity pick = Robolectric.buildActivity(CompanyLocationSelectActivity.class, picker.intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		pick.findViewById(R.id.tv_sure_site).performClick();
		// Robolectric does not deliver results between activities, so the picker's result code and
		// intent are passed to the position screen here.
		shadowOf(a).receiveResult(picker.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
		assertEquals("北纬31.230400 东经121.473700", PersonalCenterTest.text(a, R.id.tv_my_address_details));
	}

	@Test
	public void noPositionShowsTheErrorText() {
		// No fix has been set, so both screens report the same error text: the picker as a toast
		// and the position screen in its address field.
		select();
		assertEquals("定位失败,12: 没有可用的位置", ShadowToast.getTextOfLatestToast());
		Activity a = Robolectric.buildActivity(CompanyLocationActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("定位失败,12: 没有可用的位置", PersonalCenterTest.text(a, R.id.tv_my_address_details));
	}
}
