/*
 * Holds one resume list row as twelve strings, each with a paired getter and setter. Unlike
 * PostListItem, this class does not extend BaseData.
 */
package com.android.enterprisejobs.model;

public class ResumeListItem {
	/**
	 * post_id starts as the string "0" rather than null, so getPostId returns "0" when no post was
	 * set. Every other field reads null until it is set.
	 */
	private String post_id="0";
	private String id;
	private String resume_name;
	private String fullname;
	private String sex_cn;
	private String age;
	private String education_cn;
	/**
	 * addtime is a String here, while PostListItem keeps its addtime as a long, so code handling
	 * both rows needs a conversion between the two.
	 */
	private String addtime;
	private String intention_jobs;
	private String district_cn;
	private String degree;
	private String jobs_name;
		
	public String getAddTime(){
		return addtime;
	}
	
	public String getAge(){
		return age;
	}
	
	public String getDistrictCn(){
		return district_cn;
	}
	
	public String getEducationCn(){
		return education_cn;
	}

	public String getFullName(){
		return fullname;
	}
	
	public String getId(){
		return id;
	}
	
	public String getIntentionJobs(){
		return intention_jobs;
	}
	
	public String getJobsName(){
		return jobs_name;
	}
	
	public String getPostId(){
		return post_id;
	}
	
	public String getResumeName(){
		return resume_name;
	}
	
	public String getSexCn(){
		return sex_cn;
	}
	
	/**
	 * getdegree and setdegree stay in lower case, unlike the camel-case accessors around them, so
	 * callers must use these exact names.
	 */
	public String getdegree(){
		return degree;
	}
	
	public void setAddTime(String addtime){
		this.addtime = addtime;
	}
	
	public void setAge(String age){
		this.age = age;
	}
	
	public void setDistrictCn(String district_cn){
		this.district_cn = district_cn;
	}
	
	public void setEducationCn(String education_cn){
		this.education_cn = education_cn;
	}
	
	public void setFullName(String fullname){
		this.fullname = fullname;
	}
	
	public void setId(String id){
		this.id = id;
	}
	
	public void setIntentionJobs(String intention_jobs){
		this.intention_jobs = intention_jobs;
	}
	
	public void setJobsName(String jobs_name){
		this.jobs_name = jobs_name;
	}
	
	public void setPostId(String post_id){
		this.post_id = post_id;
	}
	
	public void setResumeName(String resume_name){
		this.resume_name = resume_name;
	}
	
	public void setSexCn(String sex_cn){
		this.sex_cn = sex_cn;
	}
	
	public void setdegree(String degree){
		this.degree = degree;
	}
}
