/*
 * Holds one education entry: a school, a speciality, an education label, and a start and end each
 * given as separate year and month strings.
 */
package com.android.enterprisejobs.model;

public class ResumeDetailsEduData {
	private String education_cn;
	/**
	 * The start and end parts are four independent strings. Nothing here checks that the end falls
	 * after the start or that a month lies in a valid range, so an end year earlier than the start
	 * year is stored as given.
	 */
	private String endmonth;
	private String endyear;
	private String school;
	private String speciality;
	private String startmonth;
	private String startyear;
	
	public String geteducation_cn()
	{
		return(education_cn);
	}
	
	public String getendmonth()
	{
		return(endmonth);
	}
	
	public String getendyear()
	{
		return(endyear);
	}
	
	public String getschool()
	{
		return(school);
	}
	
	public String getspeciality()
	{
		return(speciality);
	}
	
	public String getstartmonth()
	{
		return(startmonth);
	}
	
	public String getstartyear()
	{
		return(startyear);
	}
	
	public void setendmonth(String endmonth)
	{
		this.endmonth=endmonth;
	}
	
	public void setendyear(String endyear)
	{
		this.endyear=endyear;
	}
	
	public void seteducation_cn(String education_cn)
	{
		this.education_cn=education_cn;
	}
	
	public void setschool(String school)
	{
		this.school=school;
	}
	
	public void setspeciality(String speciality)
	{
		this.speciality=speciality;
	}
	
	public void setstartmonth(String startmonth)
	{
		this.startmonth=startmonth;
	}
	
	public void setstartyear(String startyear)
	{
		this.startyear=startyear;
	}
}
