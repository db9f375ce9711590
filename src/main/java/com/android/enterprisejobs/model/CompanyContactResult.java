/*
 * Carries the same five contact strings as CompanyContactModel plus an int res, all at one level.
 * Unlike that class, it does not extend BaseData.
 */
package com.android.enterprisejobs.model;

public class CompanyContactResult {
    /**
     * Reads 0 until setRes runs, because int fields default to zero.
     */
    private int res;
    /**
     * These five fields are package-private, so same-package code can bypass the accessors.
     */
    String address;
    String contact;
    String email;
    String landline_tel;
    String telephone;

    public int getRes() {
        return res;
    }

    public String getaddress() {
        return address;
    }

    public String getcontact() {
        return contact;
    }

    public String getemail() {
        return email;
    }

    public String getlandline_tel() {
        return landline_tel;
    }

    public String gettelephone() {
        return telephone;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setaddress(String address) {
        this.address = address;
    }

    public void setcontact(String contact) {
        this.contact = contact;
    }

    public void setemail(String email) {
        this.email = email;
    }

    public void setlandline_tel(String landline_tel) {
        this.landline_tel = landline_tel;
    }

    public void settelephone(String telephone) {
        this.telephone = telephone;
    }

}
