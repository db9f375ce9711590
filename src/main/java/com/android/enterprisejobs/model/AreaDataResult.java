/*
 * Wraps a list of AreaDataModel entries under datas; getDatas returns null until setDatas runs.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class AreaDataResult extends BaseData {

    private ArrayList<AreaDataModel> datas;

    public ArrayList<AreaDataModel> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<AreaDataModel> datas) {
        this.datas = datas;
    }

}
