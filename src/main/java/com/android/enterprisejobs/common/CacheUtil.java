/*
 * Measures, formats and deletes files for the app's cache. getFolderSize adds up the file lengths
 * in a directory tree, and formatSize turns that byte count into a readable string. clearAppCache
 * empties the context's cache directory and keeps the directory itself; deletePath removes the
 * subdirectories inside it.
 */
package com.android.enterprisejobs.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil {
	// 获取文件夹大小
	public static long getFolderSize(File file) {
		// If a directory cannot be listed, listFiles returns null and the loop throws. The
		// exception is caught, so the method returns the sum counted so far.
		long size = 0;
		try {
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * Divides by 1024 at each step and stops at the first unit where the value is below 1024. For
	 * example, 1536 gives 1.5 KB but less than 1 MB, so the result is "1.50KB". Because size is a
	 * double, 512 gives "512.0Byte".
	 */
	public static String formatSize(double size) {
		long kiloByte = 1024;
		long megaByte = kiloByte * 1024;
		long gigaByte = megaByte * 1024;
		long teraBytes = gigaByte * 1024;
		double result = size / kiloByte;
		String output;
		if (result < 1) {
			output = size + "Byte";
			return output;
		}
		result = size / megaByte;
		if (result < 1) {
			BigDecimal inKiloBytes = new BigDecimal(Double.toString(size / kiloByte));
			// Rounds half up, so 1.005 becomes 1.01.
			inKiloBytes = inKiloBytes.setScale(2, BigDecimal.ROUND_HALF_UP);
			output = inKiloBytes.toPlainString() + "KB";
			return output;
		}
		result = size / gigaByte;
		if (result < 1) {
			BigDecimal inMegaBytes = new BigDecimal(Double.toString(size / megaByte));
			inMegaBytes = inMegaBytes.setScale(2, BigDecimal.ROUND_HALF_UP);
			output = inMegaBytes.toPlainString() + "MB";
			return output;
		}
		result = size / teraBytes;
		if (result < 1) {
			BigDecimal inGigaBytes = new BigDecimal(Double.toString(size / gigaByte));
			inGigaBytes = inGigaBytes.setScale(2, BigDecimal.ROUND_HALF_UP);
			output = inGigaBytes.toPlainString() + "GB";
			return output;
		}
		// Here result already holds the size in terabytes.
		BigDecimal inTeraBytes = new BigDecimal(result);
		inTeraBytes = inTeraBytes.setScale(2, BigDecimal.ROUND_HALF_UP);
		output = inTeraBytes.toPlainString() + "TB";
		return output;
	}

	public static void clearAppCache(Context context) {
		File cacheDir = context.getCacheDir();
		clearDirectory(cacheDir);
	}

	/**
	 * Goes depth first, deleting the children before the directory that holds them. A directory is
	 * deleted only when it is empty once its children are gone. If bIsIncludeDir is false, only
	 * the contents of path are removed.
	 */
	public static void deletePath(String path, boolean bIsIncludeDir) {
		if (TextUtils.isEmpty(path))
			return;

		try {
			/**
			 * 删除文件夹下所有内容
			 */
			File f = new File(path);
			if (f.isDirectory()) {
				File[] c = f.listFiles();
				for (int i = 0; i < c.length; i++) {
					deletePath(c[i].getAbsolutePath(), true);
				}
			}

			if (bIsIncludeDir) {
				if (!f.isDirectory()) {
					f.delete();
				} else if (f.listFiles().length == 0) {
					f.delete();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static String getFormattedFolderSize(File folder) {

		return formatSize(getFolderSize(folder));
	}

	// 递归调用清楚缓存文件
	private static void clearDirectory(File dir) {
		// A missing or non-directory path returns without doing anything. Plain files are deleted
		// here, and subdirectories are handed to deletePath, which also deletes the subdirectory
		// itself.
		if (dir == null || !dir.exists() || !dir.isDirectory()) {
			return;
		}
		for (File f : dir.listFiles()) {
			if (f.isFile()) {
				f.delete();
			} else {
				// 递归
				deletePath(f.getAbsolutePath(), true);
			}
		}

	}

}
