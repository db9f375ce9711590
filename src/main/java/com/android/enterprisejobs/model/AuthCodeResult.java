/*
 * Pairs an info string with an int res as plain stored values without checks; res starts at 0.
 */
package com.android.enterprisejobs.model;

public class AuthCodeResult extends BaseData {
    private String info;
    private int res;

    public String getInfo() {
        return info;
    }

    public int getRes() {
        return res;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRes(int res) {
        this.res = res;
    }

}
