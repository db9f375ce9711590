/*
 * Plain holder of a company profile: eleven string fields, each with one getter and one setter and
 * no validation. Every field stays null until its setter runs. Only the logo accessors use
 * capitalised names; all the others keep the field spelling exactly, such as getdistrict_cn and
 * settrade_cn, so callers must match these spellings.
 */
package com.android.enterprisejobs.model;

public class CompanyInfoItem {

    private String address;
    private String companyname;
    private String telephone;
    private String contact;
    private String contents;
    private String district_cn;
    private String nature_cn;
    private String scale_cn;
    private String trade_cn;
    private String email;
    /**
     * The logo field has the only capitalised pair of accessors, getLogo and setLogo.
     */
    private String logo;

    public String getLogo() {
        return logo;
    }

    public String getaddress() {
        return address;
    }

    public String getcompanyname() {
        return companyname;
    }

    public String getcontact() {
        return contact;
    }

    public String getcontents() {
        return contents;
    }

    public String getdistrict_cn() {
        return district_cn;
    }

    public String getemail() {
        return email;
    }

    public String getnature_cn() {
        return nature_cn;
    }

    public String getscale_cn() {
        return scale_cn;
    }

    public String gettelephone() {
        return telephone;
    }

    public String gettrade_cn() {
        return trade_cn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setaddress(String address) {
        this.address = address;
    }

    public void setcompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setcontact(String contact) {
        this.contact = contact;
    }

    public void setcontents(String contents) {
        this.contents = contents;
    }

    public void setdistrict_cn(String district_cn) {
        this.district_cn = district_cn;
    }

    public void setemail(String email) {
        this.email = email;
    }

    public void setnature_cn(String nature_cn) {
        this.nature_cn = nature_cn;
    }

    public void setscale_cn(String scale_cn) {
        this.scale_cn = scale_cn;
    }

    public void settelephone(String telephone) {
        this.telephone = telephone;
    }

    public void settrade_cn(String trade_cn) {
        this.trade_cn = trade_cn;
    }
}
