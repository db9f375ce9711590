package com.android.enterprisejobs.common;

class ImageLoaderHolder {
	/**
	 * Built once, when this class is first loaded.
	 */
	static final LoaderHelper instance = new LoaderHelper();
}
