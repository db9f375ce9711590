/*
 * Wraps a list of InterviewScheduleData under info with an int res; info is null and res is 0
 * until set.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class InterviewScheduleDataResult extends BaseData {

	private ArrayList<InterviewScheduleData> info;
	private int res;

	public ArrayList<InterviewScheduleData> getInfo() {
		return info;
	}

	public int getRes() {
		return res;
	}

	public void setInfo(ArrayList<InterviewScheduleData> info) {
		this.info = info;
	}

	public void setRes(int res) {
		this.res = res;
	}

}
