/*
 * Shows where the company is by locating the device and turning the fix into a readable address.
 * initView builds the geocoder and calls activate directly, which starts a high-accuracy location
 * client; each successful fix goes through reverseGeocode to onRegeocodeSearched, which writes the
 * address into tv_my_address_details, while failures write an error text there. A result from the
 * map picker with request code 1 overwrites that line, and onPause stops and releases the client.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * 企业的位置
 *
 */
public class CompanyLocationActivity extends BaseActivity implements AMapLocationListener, LocationSource,
        GeocodeSearch.OnGeocodeSearchListener{

    //点击事件监听
    View.OnClickListener clickListener = new CompanyLocationClickListener(this);
    //控件
    private TextView titleText;
    private ImageView backView;
    private EditText searchEdit;
    private LinearLayout mapSelectLayout;
    private TextView addressDetailsText;

    //高德地图相关
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private GeocodeSearch geocodeSearch;

    @Override
    public void initView() {
        setContentView(R.layout.activity_company_location);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("企业的位置");
        backView = (ImageView) findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        backView.setVisibility(View.VISIBLE);
        searchEdit = (EditText) findViewById(R.id.edit);
        mapSelectLayout = (LinearLayout) findViewById(R.id.ll_map_select_point);
        mapSelectLayout.setOnClickListener(clickListener);
        addressDetailsText = (TextView) findViewById(R.id.tv_my_address_details);
        // Set up before activate so the geocoder exists when the first fix calls reverseGeocode.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The listener argument is not stored in this class, so null is passed; this is the only
        // call to activate in this class.
        activate(null);
    }

    /**
     * 逆编码根据经纬度获取位置信息（反编码）
     * @param latLonPoint
     */
    public void reverseGeocode(LatLonPoint latLonPoint) {
        // 200 is the search radius in metres; the third argument gives the coordinate type of the
        // point. The answer arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }
    /**
     *激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once-location is not set, so fixes keep coming until deactivate, and each successful
            // one starts another reverse-geocode query.
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Nulling the client lets a later activate build a fresh one, since activate only acts
        // when the field is null.
        locationClient = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 with data is used; new_address is the key
        // CompanyLocationSelectActivity.returnResult fills. A cancelled result leaves the shown
        // address as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            addressDetailsText.setText(data.getStringExtra("new_address"));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if ( aMapLocation != null) {
            if ( aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                LatLonPoint point = new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                reverseGeocode(point);
            } else {
                // For example error code 4 gives 定位失败,4: followed by the error info, logged and
                // shown in the address line.
                String errorText = "定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr",errorText);
                addressDetailsText.setText(errorText);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        deactivate();
    }

    /**
     * 反显地址于 tv_my_address_details
     * @param regeocodeResult
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 为成功
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                addressDetailsText.setText(addressName);
            } else {
                // A missing address and a non-1000 code show the same failure text.
                addressDetailsText.setText("定位失败");
            }
        }else{
            addressDetailsText.setText("定位失败");
        }
    }
}
