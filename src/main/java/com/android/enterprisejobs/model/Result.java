/*
 * Carries an int res and a String info; until they are set, res is 0 and info is null.
 */
package com.android.enterprisejobs.model;

public class Result extends BaseData{
	private int res;	
	private String info; 
	
	public String getInfo()
	{
		return(info);
	}
	
	public int getRes()
	{
		return(res);
	}
	
	public void setInfo(String info)
	{
		this.info=info;
	}
	
	public void setRes(int res)
	{
		this.res=res;
	}
}
