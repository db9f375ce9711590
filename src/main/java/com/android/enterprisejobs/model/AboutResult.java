/*
 * Holds dd, gn and an int res with plain getters and setters and no checks; res reads 0 until set.
 */
package com.android.enterprisejobs.model;

public class AboutResult extends BaseData {
    private String dd;
    private String gn;
    private int res;

    public String getDd() {
        return dd;
    }

    public String getGn() {
        return gn;
    }

    public int getRes() {
        return res;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setRes(int res) {
        this.res = res;
    }

}
