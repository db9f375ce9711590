/*
 * Empty public class with no fields or methods, so it holds no state.
 */
package com.android.enterprisejobs.callback;

public class Marker2 {
}
