/*
 * Holds message, flag and pmid strings plus a selection flag. isSelect starts false and changes
 * only through setIsSelect; its getter is named getIsSelect.
 */
package com.android.enterprisejobs.model;

public class MessageItem extends BaseData {
    private String message;
    private String flag;
    private String pmid;
    private boolean isSelect = false;

    public String getFlag() {
        return flag;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public String getMessage() {
        return message;
    }

    public String getPmid() {
        return pmid;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

}
