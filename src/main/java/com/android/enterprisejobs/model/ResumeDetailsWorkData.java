/*
 * Holds one work entry: a company name, a job, achievements, and a start and end each kept as
 * separate year and month strings.
 */
package com.android.enterprisejobs.model;

public class ResumeDetailsWorkData {
	/**
	 * achievements is free text; nothing here trims, limits or checks it.
	 */
	private String achievements;
	private String companyname;
	/**
	 * The four period parts are set and read one by one with no cross-check, so an entry can hold
	 * an end year without an end month, or an end earlier than its start.
	 */
	private String endmonth;
	private String endyear;
	private String jobs;	
	private String startmonth;
	private String startyear;
	
	public String getachievements()
	{
		return(achievements);
	}
	
	public String getcompanyname()
	{
		return(companyname);
	}
	
	public String getendmonth()
	{
		return(endmonth);
	}
	
	public String getendyear()
	{
		return(endyear);
	}
	
	public String getjobs()
	{
		return(jobs);
	}
	
	public String getstartmonth()
	{
		return(startmonth);
	}
	
	public String getstartyear()
	{
		return(startyear);
	}
	
	public void setachievements(String achievements)
	{
		this.achievements=achievements;
	}
	
	public void setcompanyname(String companyname)
	{
		this.companyname=companyname;
	}
	
	public void setendmonth(String endmonth)
	{
		this.endmonth=endmonth;
	}
	
	public void setendyear(String endyear)
	{
		this.endyear=endyear;
	}
	
	public void setjobs(String jobs)
	{
		this.jobs=jobs;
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
