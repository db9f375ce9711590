/*
 * A post category's id and name, plus its subcategories as PostCategoryDataModel entries, readable
 * only through getters.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class PostCategoryItemDataModel extends BaseData {
    private String id;
    private String name;
    private ArrayList<PostCategoryDataModel> subcategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<PostCategoryDataModel> getsubcategory() {
        return subcategory;
    }

}
