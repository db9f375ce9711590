/*
 * Builds a province, city and district tree from a SAX parse of area XML. startElement creates a
 * fresh model for each element and fills it from its attributes by position. endElement attaches
 * the finished model to its enclosing parent, so the result depends on districts being nested in
 * cities and cities in provinces. Text between tags is ignored.
 */
package com.android.enterprisejobs.common;

import com.android.enterprisejobs.model.CityModel;
import com.android.enterprisejobs.model.DistrictModel;
import com.android.enterprisejobs.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class AreaXmlParser extends DefaultHandler {

  private List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();

  /**
   * Returns the live list, which fills as parsing proceeds, so read it after the parse finishes.
   */
  public List<ProvinceModel> getProvinces() {
	return provinces;
  }

  ProvinceModel currentProvince = new ProvinceModel();
  CityModel currentCity = new CityModel();
  DistrictModel currentDistrict = new DistrictModel();
  
  @Override
  public void characters(char[] ch, int start, int length) {

  }

  @Override
  public void endElement(String uri, String localName, String qName) {
     if(qName.equals("district")){
    	currentCity.getDistrictList().add(currentDistrict);
     }
    if(qName.equals("city")){
    	currentProvince.getCityList().add(currentCity);
    }else if(qName.equals("province")){
    	provinces.add(currentProvince);
    }
  }

  @Override
  public void startDocument() {

  }

  @Override
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) {
	  if(qName.equals("province")){
		  currentProvince = new ProvinceModel();
		  // Takes the first attribute as the name whatever that attribute is called, so attribute
		  // order in the XML matters; for a district the second attribute is the zipcode.
		  currentProvince.setName(attributes.getValue(0));
		  currentProvince.setCityList(new ArrayList<CityModel>());
	  }else if(qName.equals("city")){
		  currentCity = new CityModel();
		  currentCity.setName(attributes.getValue(0));
		  currentCity.setDistrictList(new ArrayList<DistrictModel>());
	  }else if(qName.equals("district")){
		  currentDistrict = new DistrictModel();
		  currentDistrict.setName(attributes.getValue(0));
		  currentDistrict.setZipcode(attributes.getValue(1));
	  }
  }

}
