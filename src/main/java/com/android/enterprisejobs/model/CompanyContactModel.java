/*
 * Holds five contact strings for a company with one getter and one setter each. Accessor names
 * keep the field spelling in lower case, such as getlandline_tel.
 */
package com.android.enterprisejobs.model;

public class CompanyContactModel extends BaseData {

    /**
     * Fields are package-private, so other classes in this package can read or change them without
     * the accessors.
     */
    String address;
    String contact;
    String email;
    String landline_tel;
    String telephone;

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
