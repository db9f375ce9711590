/*
 * Pairs one CompanyInfoItem under info with an int res; info is null and res is 0 until set.
 */
package com.android.enterprisejobs.model;

public class CompanyInfoResult extends BaseData {
    private CompanyInfoItem info;
    private int res;

    public CompanyInfoItem getInfo() {
        return info;
    }

    public int getRes() {
        return res;
    }

    public void setInfo(CompanyInfoItem info) {
        this.info = info;
    }

    public void setRes(int res) {
        this.res = res;
    }

}
