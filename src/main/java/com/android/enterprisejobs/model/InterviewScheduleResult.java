/*
 * Has the same info list and res as InterviewScheduleDataResult but does not extend BaseData; the
 * list is null until setInfo runs.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class InterviewScheduleResult {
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
