/*
 * Pairs an int res with an ArrayList of PostListItem rows; setInfo stores the caller's list
 * itself, not a copy.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class PostListResult extends BaseData{
	private int res;
	private ArrayList<PostListItem> info;
	
	public ArrayList<PostListItem> getInfo()
	{
		return(info);
	}
	
	public int getRes()
	{
		return(res);
	}
	
	public void setInfo(ArrayList<PostListItem> info)
	{
		this.info=info;
	}
	
	public void setRes(int res)
	{
		this.res=res;
	}
}
