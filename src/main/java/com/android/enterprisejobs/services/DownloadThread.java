/*
 * Thread that only calls runDownload, which starts the actual worker thread.
 */
package com.android.enterprisejobs.services;

class DownloadThread extends Thread {

    final DownloadService service;

    DownloadThread(DownloadService service) {
        this.service = service;
    }

    public void run() {
        this.service.runDownload();
    }
}
