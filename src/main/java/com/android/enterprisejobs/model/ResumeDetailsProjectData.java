/*
 * Holds one project entry: a name, a role, a description, and a start and end each split into year
 * and month strings.
 */
package com.android.enterprisejobs.model;

public class ResumeDetailsProjectData {
	private String description;
	/**
	 * Each period is split over separate month and year strings. To order two entries, a caller
	 * must compare year first and then month, and as strings a month of "9" sorts after "10"
	 * unless the values are padded or parsed.
	 */
	private String endmonth;
	private String endyear;
	private String projectname;
	private String role;
	private String startmonth;
	private String startyear;
	
	public String getdescription()
	{
		return(description);
	}
	
	public String getendmonth()
	{
		return(endmonth);
	}	
	
	public String getendyear()
	{
		return(endyear);
	}
	
	public String getprojectname()
	{
		return(projectname);
	}
	
	public String getrole()
	{
		return(role);
	}
	
	public String getstartmonth()
	{
		return(startmonth);
	}
	
	public String getstartyear()
	{
		return(startyear);
	}
	
	public void setdescription(String description)
	{
		this.description=description;
	}
	
	public void setendmonth(String endmonth)
	{
		this.endmonth=endmonth;
	}	
	
	public void setendyear(String endyear)
	{
		this.endyear=endyear;
	}
	
	public void setprojectname(String projectname)
	{
		this.projectname=projectname;
	}
	
	public void setrole(String role)
	{
		this.role=role;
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
