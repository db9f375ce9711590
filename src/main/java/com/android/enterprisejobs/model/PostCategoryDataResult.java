/*
 * Wraps a list of PostCategoryItemDataModel, not PostCategoryDataModel, under datas; it is null
 * until set.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class PostCategoryDataResult extends BaseData {
    private ArrayList<PostCategoryItemDataModel> datas;

    public ArrayList<PostCategoryItemDataModel> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<PostCategoryItemDataModel> datas) {
        this.datas = datas;
    }

}
