/*
 * An id and a name, exposed through getters only.
 */
package com.android.enterprisejobs.model;

public class NameItemModel extends BaseData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
