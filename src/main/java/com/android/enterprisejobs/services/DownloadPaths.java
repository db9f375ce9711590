/*
 * Builds both storage paths at class load under the external storage root; each ends in a
 * separator so a file name can be appended directly.
 */
package com.android.enterprisejobs.services;

import android.os.Environment;

import java.io.File;

public class DownloadPaths {
    //图片默认保存路径 kankan_img
    public final static String imageDir = Environment.getExternalStorageDirectory() + File.separator + "kankan" + File.separator + "kankan_img" + File.separator;
    //APP下载保存目录
    public final static String downloadDir = Environment.getExternalStorageDirectory() + File.separator + "kankan" + File.separator + "kankandownload" + File.separator;

}
