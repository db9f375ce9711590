/*
 * Lets the user pick a company location on a 2D map, from a single device fix or by tapping the
 * map, and hands it back to the caller. The map uses this activity as its location source, so it
 * calls activate and deactivate; each fix or tap stores the coordinates and starts a
 * reverse-geocode query whose answer fills the region and address lines and, depending on the type
 * extra, sets newAddress. returnResult sends the address and coordinates back with RESULT_OK and
 * finishes, or prompts when no address is set.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.AppManager;
import com.android.enterprisejobs.network.NetworkManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.UserPreferences;
import com.google.gson.Gson;

/**
 * 企业地图位置选择
 *
 */
public class CompanyLocationSelectActivity extends Activity implements AMapLocationListener, AMap.OnMapClickListener,
        LocationSource, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * This class extends Activity directly, so onCreate creates these helpers itself before
     * calling super.onCreate.
     */
    protected Resources resources;
    protected Gson gson;
    protected UserPreferences userManager;
    protected NetworkManager store;

    //控件
    private MapView mapView;
    private AMap aMap;
    /**
     * The map's callback, handed over in activate and cleared in deactivate; onLocationChanged
     * drops fixes while it is null.
     */
    private OnLocationChangedListener locationChangedListener;
    //高德地图相关
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private GeocodeSearch geocodeSearch;

    private TextView titleText;
    private ImageView backView;
    private TextView sureText;

    private TextView regionText;
    private TextView addressText;
    private RelativeLayout selectAddressLayout;

    //参数传递
    private String longitude="";
    /**
     * Longitude and latitude of the last fix or tapped point as decimal strings for the result
     * bundle; both stay empty until one arrives.
     */
    private String latitude="";

    //点击事件监听
    View.OnClickListener clickListener = new CompanyLocationSelectClickListener(this);
    //新地址
    private String newAddress = "";
    //选择类型
    private String selectType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 获取app的Resources
        resources = this.getResources();
        //Gson 实例
        gson = new Gson();
        //UserPreferences 实例
        userManager = UserPreferences.newInstance();
        userManager.init(this);
        //NetworkManager 实例
        store = NetworkManager.getInstance();
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which throws if a feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_company_map_select);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Type 1 titles the screen 工作地区 and returns the full formatted address, type 2 returns
            // the address with its region parts removed, and any other type keeps the 联系地址 title
            // and sets no address.
            selectType = extras.getString("type","0");
        }
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("联系地址");
        backView = (ImageView) findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        backView.setVisibility(View.VISIBLE);
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs the activity lifecycle forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy in the matching overrides.
        mapView.onCreate(savedInstanceState);
        sureText = (TextView) findViewById(R.id.tv_sure_site);
        sureText.setOnClickListener(clickListener);
        regionText = (TextView) findViewById(R.id.tv_location_1);
        addressText = (TextView) findViewById(R.id.tv_location_2);
        selectAddressLayout = (RelativeLayout) findViewById(R.id.rl_select_address);
        // The address panel stays hidden until the first successful reverse geocode fills it.
        selectAddressLayout.setVisibility(View.GONE);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Runs after geocodeSearch is ready, because enabling my-location can make the map call
        // activate and so lead to a fix and a reverse geocode.
        initMap();
        if("1".equals(selectType)){
            titleText.setText("工作地区");
        }else if("2".equals(selectType)){
            titleText.setText("联系地址");
        }else{
            titleText.setText("联系地址");
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 定位回调
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are used only between activate and deactivate; a fix arriving after onPause is
        // dropped.
        if (locationChangedListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                if (locationChangedListener != null) {
                    // Forwarding the fix lets the map draw the my-location marker styled in
                    // setupMyLocation.
                    locationChangedListener.onLocationChanged(aMapLocation);
                }

                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                // Coordinates are stored before the query is sent, so by the time a reverse
                // geocode fills newAddress, lng and lat hold a value.
                longitude = aMapLocation.getLongitude()+"";
                latitude = aMapLocation.getLatitude()+"";
                reverseGeocode(latLonPoint);
            } else {
                String errorText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errorText);
                Toast.makeText(this, errorText + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 地图点击事件
     * @param latLng
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Removes the previous tap marker so only one chosen point is marked.
        aMap.clear();
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        this.longitude = latLng.longitude+"";
        this.latitude = latLng.latitude+"";
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed));
        markerOptions.position(latLng);
        aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

        //处理该坐标
        LatLonPoint latLonPoint = new LatLonPoint(latitude,longitude);
        reverseGeocode(latLonPoint);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        deactivate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 初始化地图并配置
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMyLocation();
            aMap.setOnMapClickListener(this);//监听地图点击事件
        }
    }

    /**
     * 设置我的位置
     */
    private void setupMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker));
        myLocationStyle.strokeColor(Color.BLACK);
        // Alpha 100 of 255 gives the accuracy circle a blue fill at about 39 percent opacity.
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);
        // With this activity as location source and my-location enabled, the map calls activate
        // with its listener and deactivate when it stops needing updates.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 逆编码根据经纬度获取位置信息（反编码）
     * @param latLonPoint
     */
    public void reverseGeocode(LatLonPoint latLonPoint) {
        // 200 m search radius; the answer comes back later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }
    /**
     *激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once-location delivers a single fix and then stops, so later points come only from
            // map taps.
            locationOption.setOnceLocation(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Nulling both listener and client makes the next activate build a fresh client.
        locationClient = null;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 反显地址于 tv_location_1 和 tv_location_2
     * @param regeocodeResult
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 为成功
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {

                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress()+"";
                // Example: a formatted address P+C+D+T+RoadX 8, with P, C, D and T the province,
                // city, district and township, becomes RoadX 8; replace removes every occurrence,
                // not only the leading one.
                String correctedName = addressName.replace(regeocodeResult.getRegeocodeAddress().getProvince(),"");
                correctedName = correctedName.replace(regeocodeResult.getRegeocodeAddress().getCity(),"");
                correctedName = correctedName.replace(regeocodeResult.getRegeocodeAddress().getDistrict(),"");
                correctedName = correctedName.replace(regeocodeResult.getRegeocodeAddress().getTownship(),"");
                LogUtils.info("TAG",""+addressName);

                selectAddressLayout.setVisibility(View.VISIBLE);
                // Joins province, city and district with single spaces, e.g. P C D.
                String region = regeocodeResult.getRegeocodeAddress().getProvince() +" "+regeocodeResult.getRegeocodeAddress().getCity()+" "+ regeocodeResult.getRegeocodeAddress().getDistrict();
                regionText.setText(region);
                addressText.setText(correctedName);
                if("1".equals(selectType)){
                    // Type 1 keeps the full address, type 2 the stripped one; other types leave
                    // newAddress unchanged, initially empty.
                    newAddress = addressName;
                }else if("2".equals(selectType)){
                    newAddress = correctedName;
                }
            } else {
                Toast.makeText(this,"定位失败,请重试",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this,"定位失败,请重试",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 返回结果
     */
    final void returnResult() {
        // Before any successful reverse geocode, or for types other than 1 and 2, the address is
        // empty and the screen stays open with a prompt.
        if(newAddress == null || "".equals(newAddress)){
            Toast.makeText(this,"联系地址为空",Toast.LENGTH_SHORT).show();
        }else{
            Bundle data = new Bundle();
            // CompanyLocationActivity reads only new_address from these three keys.
            data.putString("new_address",newAddress);
            data.putString("lng",longitude);
            data.putString("lat",latitude);
            Intent resultIntent = new Intent();
            resultIntent.putExtras(data);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }
}
