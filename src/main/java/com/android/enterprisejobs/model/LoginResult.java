/*
 * Holds info, iscompany, res and uid with plain accessors. iscompany is kept as a String, not a
 * boolean, so callers compare its text; the accessors getIsCompany and setIsCompany capitalise the
 * field name.
 */
package com.android.enterprisejobs.model;

public class LoginResult extends BaseData {
    private String info;
    private String iscompany;
    private int res;
    private String uid;

    public String getInfo() {
        return info;
    }

    public String getIsCompany() {
        return iscompany;
    }

    public int getRes() {
        return res;
    }

    public String getUid() {
        return uid;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsCompany(String iscompany) {
        this.iscompany = iscompany;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
