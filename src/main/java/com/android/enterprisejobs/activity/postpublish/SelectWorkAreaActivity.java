/*
 * Lets the user pick a province and a city on two linked wheels and returns them to the caller as
 * one string. initView binds views and listeners, then loads the area XML from assets into a
 * province array and a province-to-cities map. Turning the province wheel rebuilds the city wheel
 * from that map; turning the city wheel only updates the selected city. Saving returns "province
 * city" under work_area with RESULT_OK.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.AreaXmlParser;
import com.android.enterprisejobs.model.CityModel;
import com.android.enterprisejobs.model.DistrictModel;
import com.android.enterprisejobs.model.ProvinceModel;
import com.android.enterprisejobs.views.widget.OnWheelChangedListener;
import com.android.enterprisejobs.views.widget.WheelView;
import com.android.enterprisejobs.views.widget.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SelectWorkAreaActivity extends BaseActivity implements OnWheelChangedListener{

	private TextView titleView;
	private ImageView backView;
	private TextView saveView;
	View.OnClickListener clickListener = new SelectWorkAreaClickListener(this);
	
	private WheelView cityWheel;
	private WheelView provinceWheel;
	/**
	 * Both names start empty and are set during loading from the first province and its first
	 * city.
	 */
	String selectedProvince = "";
	String selectedCity = "";

	protected String provinces[] ;
	/**
	 * Maps each province name to its city names in file order, so a city's wheel position is its
	 * index in this array.
	 */
	protected Map<String, String[]> cityMap = new HashMap<String, String[]>();

    final void saveSelection() {
		// Saving is refused while either name is empty; the activity then stays open.
		if ("".equals(selectedProvince) || "".equals(selectedCity)) {
			Toast.makeText(this, "未选择亮点", Toast.LENGTH_SHORT).show();
			return;
		}
		//完成之后通知调用者
		Bundle b = new Bundle();
		// The names are joined with one space, so province A and city B are returned as "A B".
		b.putString("work_area",selectedProvince+" "+selectedCity);
		Intent intent = new Intent();
		intent.putExtras(b);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void bindViews()
	{
		provinceWheel = (WheelView) findViewById(R.id.id_province);
		cityWheel = (WheelView) findViewById(R.id.id_city);
	}

	private void bindWheelListeners() {
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
	}

	/**
	 * The data must load before the province adapter is set. updateProvince must run before
	 * updateCity so that the city list and the selected city belong to the current province.
	 */
	private void setupWheels() {
		loadAreaData();
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, provinces));
		// 设置可见条目数量
		provinceWheel.setVisibleItems(7);
		cityWheel.setVisibleItems(7);
		updateProvince();
		updateCity();
	}

	/**
	 * Parses province_data.xml from assets with AreaXmlParser and flattens the result into
	 * provinces and cityMap.
	 */
	private void loadAreaData(){
		 //解析XML
		InputStream inputStream = null;
		AssetManager assetManager = this.getAssets();
        try {
            inputStream = assetManager.open("province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            AreaXmlParser handler = new AreaXmlParser();
            parser.parse(inputStream, handler);
            inputStream.close();
            List<ProvinceModel> provinceList = handler.getProvinces(); 
            if(provinceList != null && !provinceList.isEmpty()){
            	selectedProvince = provinceList.get(0).getName();
            	List<CityModel> cityList = provinceList.get(0).getCityList();
            	if(cityList != null && !cityList.isEmpty()){
                	selectedCity = cityList.get(0).getName();
                	cityList.get(0).getDistrictList();
                }
            }
            provinces = new String[provinceList.size()];
            for (int i=0;i<provinceList.size();i++) { 
            	provinces[i] = provinceList.get(i).getName();
            	List<CityModel> cityList = provinceList.get(i).getCityList();
            	String[] city = new String[cityList.size()];
            	for(int j=0;j<cityList.size();j++){
            		city[j] = cityList.get(j).getName();
            		List<DistrictModel> districtList = cityList.get(j).getDistrictList();
            		String[] district = new String[districtList.size()];
            		DistrictModel[] districtModel = new DistrictModel[districtList.size()];
                    for (int k=0; k<districtList.size(); k++) {
                    	DistrictModel model = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        districtModel[k] = model;
                        district[k] = districtModel[k].getName();
                    }
            	}
            	// The map is keyed by name, so if two provinces share a name, only the later city
            	// list is kept.
            	cityMap.put(provinceList.get(i).getName(), city);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * 根据当前的市WheelView，更新选中的市
	 */
	private void updateCity() {
		// Reads the city at the wheel's position in the current province's list: position 2 under
		// cities X, Y, Z gives Z.
		int pCurrent = cityWheel.getCurrentItem();
		selectedCity = cityMap.get(selectedProvince)[pCurrent];
	}
	
	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private void updateProvince() {
		// Takes the province at the wheel position and swaps in its city list, using a single
		// empty entry if the map has none. It then resets the city wheel and refreshes the city so
		// that both selections match the wheels.
		int pCurrent = provinceWheel.getCurrentItem();
		selectedProvince = provinces[pCurrent];
		 
		String[] cities = cityMap.get(selectedProvince);
		if (cities == null) {
			cities = new String[] {""};
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		// The reset to index 0 matters because the old index may lie past the end of the new
		// province's list.
		cityWheel.setCurrentItem(0);
		updateCity();
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_select_work_area);
		titleView = (TextView)findViewById(R.id.title_text);
		titleView.setText("选择工作区域");
		backView = (ImageView)findViewById(R.id.back_view);
		backView.setOnClickListener(clickListener);
		backView.setVisibility(View.VISIBLE);

		saveView = (TextView)findViewById(R.id.right_text);
		saveView.setText("保存");
		saveView.setVisibility(View.VISIBLE);
		saveView.setOnClickListener(clickListener);
		bindViews();
		bindWheelListeners();
		setupWheels();
	}

	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
		 // The two wheels are told apart by identity. oldValue and newValue are not needed because
		 // each update reads the wheel's current item.
		 if(wheel == provinceWheel){
       	 updateProvince();//更新市区条目
	      } else if(wheel == cityWheel){
	     	 updateCity();//更新选中的市
	      }
	}
}
