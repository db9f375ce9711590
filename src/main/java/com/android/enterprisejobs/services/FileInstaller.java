/*
 * Opens an APK with an ACTION_VIEW intent typed as a package archive; FLAG_ACTIVITY_NEW_TASK lets
 * a context that is not an activity start it.
 */
package com.android.enterprisejobs.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a downloaded APK to the system's package installer.
 */
class FileInstaller {

	static void install(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
