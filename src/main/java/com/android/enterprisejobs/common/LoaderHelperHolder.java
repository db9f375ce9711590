/*
 * Holds the shared LoaderHelper. The JVM creates it once, when this class is first loaded.
 */
package com.android.enterprisejobs.common;

class LoaderHelperHolder {
	static final LoaderHelper instance = new LoaderHelper();
}
