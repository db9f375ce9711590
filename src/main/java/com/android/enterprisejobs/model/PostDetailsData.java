/*
 * Holds the full details of one post as strings only, including number-like values such as age,
 * amount, lat and lng, so every conversion falls to the caller. Each of the 22 descriptive fields
 * has one getter and one setter; the three category ids have getters only. Most accessor names
 * camel-case the field, such as getWageCn for wage_cn, but nature_cn and scale_cn keep their
 * spelling in getnature_cn and setscale_cn.
 */
package com.android.enterprisejobs.model;

public class PostDetailsData {
	private String age;
	private String amount;
	private String address;
	private String category_cn;
	private String company_logo;
	private String companyname;
	private String contact;
	private String contents;
	private String district_cn;
	private String education_cn;
	private String email;
	private String experience_cn;
	private String jobs_name;
	private String landline_tel;
	/**
	 * The coordinates are text, so a caller must parse them. For example,
	 * Double.parseDouble("31.2") gives 31.2, null throws NullPointerException, and non-numeric
	 * text throws NumberFormatException.
	 */
	private String lat;
	private String lng;
	private String nature_cn;
	private String sex_cn;
	private String scale_cn;
	private String tag_cn;
	private String telephone;
	private String wage_cn;
	/** The post's category ids, top level to post class. */
	private String topclass;
	/**
	 * category and subclass continue the id chain begun by topclass. Only getters are declared for
	 * these three, so this class offers no way to assign them.
	 */
	private String category;
	private String subclass;
	
	public String getTopclass() {
		return topclass;
	}
	public String getCategory() {
		return category;
	}
	public String getSubclass() {
		return subclass;
	}
	public String getAddress() {
		return address;
	}
	public String getAge() {
		return age;
	}
	
	
	public String getnature_cn() {
		return nature_cn;
	}
	public String getscale_cn() {
		return scale_cn;
	}
	
	public String getAmount() {
		return amount;
	}
	public String getCategoryCn() {
		return category_cn;
	}
	public String getCompanyLogo() {
		return company_logo;
	}
	public String getCompanyName() {
		return companyname;
	}
	public String getContact() {
		return contact;
	}
	public String getContents() {
		return contents;
	}
	public String getDistrictCn() {
		return district_cn;
	}
	public String getEducationCn() {
		return education_cn;
	}
	public String getEmail() {
		return email;
	}
	public String getExperienceCn() {
		return experience_cn;
	}
	public String getJobsName() {
		return jobs_name;
	}
	public String getLandlineTel() {
		return landline_tel;
	}
	public String getLat() {
		return lat;
	}
	public String getLng() {
		return lng;
	}
	public String getSexCn() {
		return sex_cn;
	}
	public String getTagCn() {
		return tag_cn;
	}
	public String getTelephone() {
		return telephone;
	}
	
	public String getWageCn() {
		return wage_cn;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * age is a String here, unlike the int age in InterviewScheduleData, so a value such as "25"
	 * needs Integer.parseInt before any arithmetic.
	 */
	public void setAge(String age) {
		this.age = age;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCategoryCn(String category_cn) {
		this.category_cn = category_cn;
	}
	public void setCompanyLogo(String company_logo) {
		this.company_logo = company_logo;
	}
	public void setCompanyName(String companyname) {
		this.companyname = companyname;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public void setContents(String contents) {
		this.contents = contents;
	}
	public void setDistrictCn(String district_cn) {
		this.district_cn = district_cn;
	}
	public void setEducationCn(String education_cn) {
		this.education_cn = education_cn;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setExperienceCn(String experience_cn) {
		this.experience_cn = experience_cn;
	}
	public void setJobsName(String jobs_name) {
		this.jobs_name = jobs_name;
	}
	public void setLandlineTel(String landline_tel) {
		this.landline_tel = landline_tel;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public void setSexCn(String sex_cn) {
		this.sex_cn = sex_cn;
	}
	public void setTagCn(String tag_cn) {
		this.tag_cn = tag_cn;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	
	public void setWageCn(String wage_cn) {
		this.wage_cn = wage_cn;
	}
	
	public void setnature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}
	public void setscale_cn(String scale_cn) {
		this.scale_cn = scale_cn;
	}
}
