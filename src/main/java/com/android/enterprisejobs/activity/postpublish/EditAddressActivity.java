/*
 * Edits a single line of address text and returns it to the caller, optionally filling it from the
 * device location. The "type" extra picks the title and, for "4", hides the location text.
 * Location runs in two asynchronous steps: activate starts one AMap location client,
 * onLocationChanged turns a successful fix into a reverse-geocode request and stops the client,
 * and onRegeocodeSearched writes the formatted address into the edit box. locationText also serves
 * as the status line for both steps.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

public class EditAddressActivity extends BaseActivity implements AMapLocationListener, LocationSource, OnGeocodeSearchListener {
    private TextView titleView;
    private ImageView backView;
    private TextView saveView;
    TextView locationText;
    private EditText addressEdit;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private GeocodeSearch geocodeSearch;
    
    /**
     * Created in a field initializer, so it exists before initView attaches it to the back, save
     * and location views.
     */
    View.OnClickListener clickListener = new EditAddressClickListener(this);
    /**
     * Stays "0" when no extras or no type are given, which falls through to the generic title.
     */
    private String addressType = "0";

    final void submitAddress() {
        String newText;
        Bundle bundle;
        Intent intent;

        newText = this.addressEdit.getText().toString();
        // Only a completely empty field is rejected; whitespace-only text is returned as typed.
        if ("".equals(newText)) {
            Toast.makeText(EditAddressActivity.this, "内容为空，请编辑",
            Toast.LENGTH_SHORT).show();
        } else {
            bundle = new Bundle();
            bundle.putString("new_address", newText);
            intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override public void initView() {
        setContentView(R.layout.acitvity_publish_post_edit_address);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString with a default also covers a bundle that lacks the key.
            this.addressType = bundle.getString("type", "0");
        }
        this.titleView = (TextView)this.findViewById(R.id.title_text);

        this.backView = (ImageView)this.findViewById(R.id.back_view);
        this.backView.setOnClickListener(this.clickListener);
        this.backView.setVisibility(View.VISIBLE);

        this.saveView = (TextView)this.findViewById(R.id.right_text);
        this.saveView.setText("完成");
        this.saveView.setVisibility(View.VISIBLE);
        this.saveView.setOnClickListener(this.clickListener);

        this.addressEdit = (EditText)this.findViewById(R.id.et_area_or_address);
        this.locationText = (TextView)this.findViewById(R.id.tv_location);
        this.locationText.setOnClickListener(this.clickListener);

        if ("1".equals(this.addressType)) {
            titleView.setText("编辑工作地址");
        } else if ("2".equals(this.addressType)) {
            titleView.setText("编辑工作区域");
        } else if ("3".equals(this.addressType)) {
            titleView.setText("编辑面试地址");
        } else if ("4".equals(this.addressType)) {
            titleView.setText("编辑面试时间");
            this.locationText.setVisibility(View.GONE);
        } else if ("5".equals(this.addressType)) {
            titleView.setText("编辑地址");
        } else {
            titleView.setText("修改地址");
        }

        // Must be set up here before reverseGeocode runs, since reverseGeocode dereferences
        // geocodeSearch.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        //do nothing
    }

    /**
     * 发起逆地理编码请求
     */
    public void reverseGeocode(LatLonPoint latLonPoint) {
        // Looks for an address within a 200-metre radius of the point, with coordinates given in
        // the AMap system; the answer arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 定位回调，成功后进行逆地理编码
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation) {

        // A null location is ignored and leaves the client running.
        if (aLocation != null) {
            if (aLocation != null && aLocation.getErrorCode() == 0) {
                // Error code 0 is the only success case; any other code is shown in locationText
                // together with the error info.
                reverseGeocode(new LatLonPoint(aLocation.getLatitude(), aLocation.getLongitude()));
            } else {
                String errText = "定位失败," + aLocation.getErrorCode() + ": " + aLocation.getErrorInfo();
                errText = errText + ",重新定位";
                Log.e("AmapErr", errText);
                this.locationText.setText(errText);
            }
            // Stops after the first non-null callback, success or not, so each activation yields
            // at most one fix.
            deactivate();
        }
    }

    /**
     * 启动定位
     *
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // A client is created only when none exists, so repeated calls while locating start
        // nothing new.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     *
     */
    @Override
    public void deactivate() {
        // Also works when no client exists; the field is cleared either way so the next activate
        // can start a fresh client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping in onPause means leaving the screen ends any location request still in
        // progress.
        deactivate();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a non-null formatted address fills the edit box; every other
        // outcome shows a failure message in locationText.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String address = "" + result.getRegeocodeAddress().getFormatAddress();
                // Replaces whatever the user had typed.
                addressEdit.setText(address);
                locationText.setText("定位成功,重新定位");
            } else {
                locationText.setText("定位失败,重新定位");
            }
        } else {
            locationText.setText("定位失败,重新定位");
        }
    }
}
