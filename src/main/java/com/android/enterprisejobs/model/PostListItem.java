/*
 * Holds one row of post fields, nine as strings and addtime as a long. Each field is read and
 * written through a paired getter and setter with no checks or conversion.
 */
package com.android.enterprisejobs.model;

public class PostListItem extends BaseData{
	private String id;
	private String jobs_name;
	private String district_cn;
	private String experience_cn;
	private String nature_cn;
	private String education_cn;
	/**
	 * addtime is a primitive long, so it reads 0 when never set, while every String field here
	 * reads null.
	 */
	private long addtime;
	private String status_cn;
	private String companyname;
	/**
	 * countresume is kept as a String, not a number, so any caller that counts or compares it must
	 * parse it first.
	 */
	private String countresume;
	
	public long getAddtime()
	{
		return(addtime);
	}
	
	/**
	 * Accessor names use camel case while the fields keep underscores or run-together words, so
	 * getCompanyName reads companyname and getJobsName reads jobs_name. Code that matches by field
	 * name and code that matches by accessor name therefore see different names.
	 */
	public String getCompanyName()
	{
		return(companyname);
	}
	
	public String getCountResume()
	{
		return(countresume);
	}
	
	public String getDistrictCn()
	{
		return(district_cn);
	}
	
	public String getEducationCn()
	{
		return(education_cn);
	}
	
	public String getExperienceCn()
	{
		return(experience_cn);
	}
	
	public String getId(){
		return id;
	}
	
	public String getJobsName()
	{
		return(jobs_name);
	}
	
	public String getNatureCn()
	{
		return(nature_cn);
	}
	
	public String getStatusCn()
	{
		return(status_cn);
	}
	
	public void setAddtime(long addtime)
	{
		this.addtime=addtime;
	}
	
	public void setCompanyName(String companyname)
	{
		this.companyname=companyname;
	}
	
	public void setCountResume(String countresume)
	{
		this.countresume=countresume;
	}
	
	public void setDistrictCn(String district_cn)
	{
		this.district_cn=district_cn;
	}
	
	public void setEducationCn(String education_cn)
	{
		this.education_cn=education_cn;
	}
	
	public void setExperienceCn(String experience_cn)
	{
		this.experience_cn=experience_cn;
	}
	
	public void setId(String id){
		this.id = id;
	}
	
	public void setJobsName(String jobs_name)
	{
		this.jobs_name=jobs_name;
	}
	
	public void setNatureCn(String nature_cn)
	{
		this.nature_cn=nature_cn;
	}
	
	public void setStatusCn(String status_cn)
	{
		this.status_cn=status_cn;
	}
}
