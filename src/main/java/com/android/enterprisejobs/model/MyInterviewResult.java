/*
 * Wraps a list of MyInterviewItem entries under info with an int res; it does not extend BaseData.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class MyInterviewResult {
    private ArrayList<MyInterviewItem> info;
    private int res;

    public ArrayList<MyInterviewItem> getInfo() {
        return info;
    }

    public int getRes() {
        return res;
    }

    public void setInfo(ArrayList<MyInterviewItem> info) {
        this.info = info;
    }

    public void setRes(int res) {
        this.res = res;
    }

}
