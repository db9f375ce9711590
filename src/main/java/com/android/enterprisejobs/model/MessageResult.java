/*
 * Wraps a list of MessageItem entries under info with an int res; the list is null until setInfo
 * runs.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;

public class MessageResult extends BaseData {
    private ArrayList<MessageItem> info;
    private int res;

    public ArrayList<MessageItem> getInfo() {
        return info;
    }

    public int getRes() {
        return res;
    }

    public void setInfo(ArrayList<MessageItem> info) {
        this.info = info;
    }

    public void setRes(int res) {
        this.res = res;
    }

}
