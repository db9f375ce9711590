/*
 * Holds version data as plain values: four strings, two string lists, an int flag and a boolean.
 * Each is set and read directly, with no parsing or comparison done here.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class VersionInfo{
	private String androidUpgradeSize;
	/**
	 * Versions are strings, so a caller comparing them must split them and compare the parts as
	 * numbers; as plain strings, "1.10" orders before "1.9".
	 */
	private String recentAndroidVerion;
	private String recentAndroidVerionUrl;
	private String requestVerison;
	/**
	 * androidFlag defaults to 0 and androidNew to false when never set, so these defaults cannot
	 * be told apart from the same values set on purpose.
	 */
	private int androidFlag;
	private boolean androidNew;
	/**
	 * Both lists are null until set and are stored by reference, so callers must check for null
	 * before iterating, and later changes to a passed list show here.
	 */
	private ArrayList<String> androidRepairStr;
	private ArrayList<String> androidUpdateStr;
	/**
	 *	获取服务器端Android最新升级版本大小
	 */
	public String getAndroidUpgradeSize(){
		return androidUpgradeSize;
	}
	/**
	 *	获取服务器端Android最新版本
	 */
	public String getRecentAndroidVerion() {
		return recentAndroidVerion;
	}
	/**
	 * 获取服务器端Android最新升级版本地址
	 */
	public String getRecentAndroidVerionUrl() {
		return recentAndroidVerionUrl;
	}
	/**
	 *	获取更新版本最小版本支持
	 */
	public String getRequestVerison(){
		return requestVerison;
	}
	/**
	 *  获取标识
	 */
	public int getAndroidFlag(){
		return androidFlag;
	}
	/**
	 *  获取Android版本信息
	 */
	public boolean getAndroidNew(){
		return androidNew;
	}
	/**
	 *  获取Android新版本要修复bug描述
	 */
	public ArrayList<String> getAndroidRepairStr(){
		return androidRepairStr;
	}
	/**
	 *  获取新版本更新信息
	 */
	public ArrayList<String> getAndroidUpdateStr(){
		return androidUpdateStr;
	}
	
	public void setAndroidFlag(int androidFlag){
		this.androidFlag = androidFlag;
	}
	
	public void setAndroidNew(boolean androidNew){
		this.androidNew = androidNew;
	}
	
	public void setAndroidRepairStr(ArrayList<String> androidRepairStr){
		this.androidRepairStr = androidRepairStr;
	}
	
	public void setAndroidUpdateStr(ArrayList<String> androidUpdateStr){
		this.androidUpdateStr = androidUpdateStr; 
	}
	
	public void setAndroidUpgradeSize(String androidUpgradeSize){
		this.androidUpgradeSize = androidUpgradeSize;
	}
	
	public void setRecentAndroidVerion(String recentAndroidVerion){
		this.recentAndroidVerion = recentAndroidVerion;
	}
	
	public void setRecentAndroidVerionUrl(String recentAndroidVerionUrl){
		this.recentAndroidVerionUrl = recentAndroidVerionUrl;
	}
	
	public void setRequestVerison(String requestVerison){
		this.requestVerison = requestVerison;
	}
}
