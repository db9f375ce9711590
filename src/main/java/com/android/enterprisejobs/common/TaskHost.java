package com.android.enterprisejobs.common;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Shared host of the logo upload: turns the bitmap into the JPEG bytes that are uploaded. A cancel
 * drops the next upload's bytes, so that upload sends nothing and fails.
 */
public class TaskHost {

	/** The instance TaskHolder creates; TaskHost is always loaded first, through here or getInstance. */
	static final TaskHost instance = TaskHolder.sharedTask;

	private boolean cancelled;

	public static TaskHost getInstance() {
		return instance;
	}

	/**
	 * One pending cancel is used up here: this call returns null and resets the flag, so the call
	 * after it compresses again.
	 */
	public synchronized InputStream toStream(Bitmap bitmap) {
		if (cancelled) {
			cancelled = false;
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 100 JPEG; any transparency in the bitmap is lost.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return new ByteArrayInputStream(out.toByteArray());
	}

	public synchronized void cancel() {
		cancelled = true;
	}
}
