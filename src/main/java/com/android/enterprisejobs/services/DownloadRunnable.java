/*
 * Worker body: creates the download directory, since FileOutputStream will not create parent
 * directories, then streams service.downloadUrl into service.savePath through downloadFile.
 */
package com.android.enterprisejobs.services;

import java.io.File;

class DownloadRunnable implements Runnable {

    final DownloadService service;

    DownloadRunnable(DownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        File download = new File(DownloadPaths.downloadDir);
        if (!download.exists())
            download.mkdirs();

        String filePath = service.savePath;
        File archive = new File(filePath);
        try {
            service.downloadFile(service.downloadUrl, archive);
        } catch (Exception e) {
            // Failures in the transfer are posted as code 3 inside downloadFile; anything still
            // thrown just ends the thread here.
            e.printStackTrace();
        }
    }
}
