/*
 * Holds three strings, name, year and month, with all-lowercase getters and setters. Because year
 * and month stay strings, no range or date check is applied.
 */
package com.android.enterprisejobs.model;

public class ResumeDetailsCreData {
	private String month;
	private String name;
	private String year;
	
	public String getmonth()
	{
		return(month);
	}
	
	public String getname()
	{
		return(name);
	}
	
	public String getyear()
	{
		return(year);
	}
	
	public void setmonth(String month)
	{
		this.month=month;
	}
	
	public void setname(String name)
	{
		this.name=name;
	}
	
	public void setyear(String year)
	{
		this.year=year;
	}
}
