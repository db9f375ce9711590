/*
 * Holds an id, a name and a list of NameItemModel entries under postcategory. The list accessors
 * keep the lower-case spelling getpostcategory and setpostcategory.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class PostCategoryDataModel extends BaseData {
    private String id;
    private String name;
    private ArrayList<NameItemModel> postcategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<NameItemModel> getpostcategory() {
        return postcategory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setpostcategory(ArrayList<NameItemModel> postcategory) {
        this.postcategory = postcategory;
    }

}
