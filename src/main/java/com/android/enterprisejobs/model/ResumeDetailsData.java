/*
 * Holds the single-record fields of a resume as fifteen strings, each with a plain getter and
 * setter and no validation. Values such as age are kept as text, so any arithmetic needs parsing
 * by the caller, and an unset field reads null.
 */
package com.android.enterprisejobs.model;

public class ResumeDetailsData {
	private String photo;
	/**
	 * age is a String, not a number, so comparing two ages as strings puts "9" after "10"; parse
	 * the values before comparing or sorting them.
	 */
	private String age;
	private String current_cn;
	private String district_cn;
	private String education_cn;
	private String experience_cn;
	private String fullname;
	private String intention_jobs;
	private String marriage_cn;
	private String nature_cn;
	private String sex_cn;
	private String specialty;
	/**
	 * telephone is free-form text; nothing here enforces a format, length or character set.
	 */
	private String telephone;
	private String trade_cn;
	private String wage_cn;
	
	/**
	 * Accessor names mix styles. getPhoto and setPhoto use camel case, while the rest repeat the
	 * field name in lower case with its underscore, such as getdistrict_cn. Any code that finds
	 * accessors by name must use these exact spellings.
	 */
	public String getPhoto()
	{
		return(photo);
	}
	
	public String getage()
	{
		return(age);
	}
	
	public String getcurrent_cn()
	{
		return(current_cn);
	}
	
	public String getdistrict_cn()
	{
		return(district_cn);
	}
	
	public String geteducation_cn()
	{
		return(education_cn);
	}
	
	public String getexperience_cn()
	{
		return(experience_cn);
	}
	
	public String getfullname()
	{
		return(fullname);
	}
	
	public String getintention_jobs()
	{
		return(intention_jobs);
	}
	
	public String getmarriage_cn()
	{
		return(marriage_cn);
	}
	
	public String getnature_cn()
	{
		return(nature_cn);
	}
	
	public String getsex_cn()
	{
		return(sex_cn);
	}
	
	public String getspecialty()
	{
		return(specialty);
	}
	
	public String gettelephone()
	{
		return(telephone);
	}
	
	public String gettrade_cn()
	{
		return(trade_cn);
	}
	
	public String getwage_cn()
	{
		return(wage_cn);
	}
	
	/**
	 * The setters appear in a different order from the getters, but order has no effect; each
	 * setter only replaces its own field.
	 */
	public void setdistrict_cn(String district_cn)
	{
		this.district_cn=district_cn;
	}
	
	public void setPhoto(String photo)
	{
		this.photo=photo;
	}
	
	public void setage(String age)
	{
		this.age=age;
	}
	
	public void setcurrent_cn(String current_cn)
	{
		this.current_cn=current_cn;
	}
	
	public void seteducation_cn(String education_cn)
	{
		this.education_cn=education_cn;
	}
	
	public void setexperience_cn(String experience_cn)
	{
		this.experience_cn=experience_cn;
	}
	
	public void setfullname(String fullname)
	{
		this.fullname=fullname;
	}
	
	public void setintention_jobs(String intention_jobs)
	{
		this.intention_jobs=intention_jobs;
	}
	
	public void setmarriage_cn(String marriage_cn)
	{
		this.marriage_cn=marriage_cn;
	}
	
	public void setnature_cn(String nature_cn)
	{
		this.nature_cn=nature_cn;
	}
	
	public void setsex_cn(String sex_cn)
	{
		this.sex_cn=sex_cn;
	}
	
	public void setspecialty(String specialty)
	{
		this.specialty=specialty;
	}
	
	public void settelephone(String telephone)
	{
		this.telephone=telephone;
	}
	
	public void settrade_cn(String trade_cn)
	{
		this.trade_cn=trade_cn;
	}
	
	public void setwage_cn(String wage_cn)
	{
		this.wage_cn=wage_cn;
	}
}
