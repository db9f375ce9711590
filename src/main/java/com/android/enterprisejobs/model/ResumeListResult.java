/*
 * Pairs an int res with an ArrayList of ResumeListItem rows; they start at 0 and null, and setInfo
 * keeps the caller's list itself.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class ResumeListResult extends BaseData{
	private int res;
	private ArrayList<ResumeListItem> info;
	public ArrayList<ResumeListItem> getInfo()
	{
		return(info);
	}
	public int getRes()
	{
		return(res);
	}
	public void setInfo(ArrayList<ResumeListItem> info)
	{
		this.info=info;
	}
	public void setRes(int res)
	{
		this.res=res;
	}
}
