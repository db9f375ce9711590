/*
 * Holds an int res and one PostDetailsData info; until their setters run, res reads 0 and info
 * reads null.
 */
package com.android.enterprisejobs.model;

public class PostDetailsResult extends BaseData{
	private int res;
	private PostDetailsData info;
	
	public PostDetailsData getInfo()
	{
		return(info);
	}
	
	public int getRes()
	{
		return(res);
	}
	
	public void setInfo(PostDetailsData info)
	{
		this.info=info;
	}
	
	public void setRes(int res)
	{
		this.res=res;
	}
}
