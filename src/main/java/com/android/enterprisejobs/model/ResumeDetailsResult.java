/*
 * Gathers a full resume reply: an int res, one ResumeDetailsData for the single-value fields, and
 * five ArrayLists for the repeated sections named cre, edu, lan, project and work. Each list
 * setter stores the caller's list itself, so later changes to that list show through the matching
 * getter.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class ResumeDetailsResult extends BaseData{
	private int res;
	private ResumeDetailsData info;
	/**
	 * Each section list is null until its setter runs, so callers that iterate a section must
	 * handle null as well as an empty list.
	 */
	private ArrayList<ResumeDetailsCreData> cre;
	private ArrayList<ResumeDetailsEduData> edu;
	private ArrayList<ResumeDetailsLanData> lan;
	private ArrayList<ResumeDetailsProjectData> project;
	private ArrayList<ResumeDetailsWorkData> work;
	
	public ResumeDetailsData getInfo()
	{
		return(info);
	}
	
	public int getRes()
	{
		return(res);
	}
	
	/**
	 * Getter and setter names differ from the fields: getResumeDetailsCreData returns cre, and the
	 * same pattern holds for edu, lan, project and work.
	 */
	public ArrayList<ResumeDetailsCreData> getResumeDetailsCreData()
	{
		return(cre);
	}
	
	public ArrayList<ResumeDetailsEduData> getResumeDetailsEduData()
	{
		return(edu);
	}
	
	public ArrayList<ResumeDetailsLanData> getResumeDetailsLanData()
	{
		return(lan);
	}
	
	public ArrayList<ResumeDetailsProjectData> getResumeDetailsProjectData()
	{
		return(project);
	}
	
	public ArrayList<ResumeDetailsWorkData> getResumeDetailsWorkData()
	{
		return(work);
	}
	
	public void setInfo(ResumeDetailsData info)
	{
		this.info=info;
	}
	
	public void setRes(int res)
	{
		this.res=res;
	}
	
	public void setResumeDetailsCreData(ArrayList<ResumeDetailsCreData> cre)
	{
		this.cre=cre;
	}
	
	public void setResumeDetailsEduData(ArrayList<ResumeDetailsEduData> edu)
	{
		this.edu=edu;
	}
	
	public void setResumeDetailsLanData(ArrayList<ResumeDetailsLanData> lan)
	{
		this.lan=lan;
	}
	
	public void setResumeDetailsProjectData(ArrayList<ResumeDetailsProjectData> project)
	{
		this.project=project;
	}
	
	public void setResumeDetailsWorkData(ArrayList<ResumeDetailsWorkData> work)
	{
		this.work=work;
	}
}
