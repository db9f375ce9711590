/*
 * Callback interface that receives progress as a single float ratio.
 */
package com.android.enterprisejobs.common;

public interface ProgressListener {
	public void onProgress(float ratio);
}
