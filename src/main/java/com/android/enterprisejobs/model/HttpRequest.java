/*
 * Generic holder for a payload of type T together with flag and info strings.
 */
package com.android.enterprisejobs.model;

public class HttpRequest<T> extends BaseData {
    private static final long serialVersionUID = -817284794956118626L;
    private T datas;
    private String flag;
    private String info;

    public T getDatas() {
        return datas;
    }

    public String getFlag() {
        return flag;
    }

    public String getInfo() {
        return info;
    }

    public void setDatas(T datas) {
        this.datas = datas;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Prints each field on its own line using the payload's own toString; an unset field
        // prints as null, for example "flag = null".
        return "flag = " + flag + "\n" + "info = " + info + "\n" + "datas = " + datas + "\n";

    }

}
