/*
 * Serializable root of the data models; it declares no fields of its own.
 */
package com.android.enterprisejobs.model;

import java.io.Serializable;

public class BaseData implements Serializable {
    public BaseData() {
    }
}
