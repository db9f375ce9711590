/*
 * Pairs a name with a list of NameItemModel entries under city. getCity returns the stored list
 * itself, and that list is null until setCity runs.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class AreaDataModel extends BaseData {

    private ArrayList<NameItemModel> city;
    private String name;

    public ArrayList<NameItemModel> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCity(ArrayList<NameItemModel> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

}
