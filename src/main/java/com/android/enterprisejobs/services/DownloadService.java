/*
 * Downloads one file per start request off the main thread and shows its progress in a
 * notification. onStartCommand reads the URL and title, derives savePath, posts the first
 * notification and starts a DownloadThread, which starts a second thread running DownloadRunnable,
 * which calls downloadFile. downloadFile posts codes to a DownloadHandler that, on the main
 * thread, edits the shared notification field, stops the service at 100 percent and calls
 * installDownloadedFile.
 */
package com.android.enterprisejobs.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.DateFormatUtils;
import com.android.enterprisejobs.common.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {
    private final String logTag = DownloadService.class.getName();
    /**
     * Set in onCreate; every post uses id 1000, so each one replaces the previous one.
     */
    NotificationManager notificationManager;
    /**
     * Built by showNotification, then edited and replaced by DownloadHandler; its contentView is
     * the custom layout the handler updates.
     */
    Notification notification;
    private static final String TITLE_FORMAT = "正在下载 花无缺%s  ";
    String downloadTitle;

    String downloadUrl;
    String savePath = DownloadPaths.downloadDir;

    Context context = this;
    /**
     * Created while the service object is constructed, which the system does on the main thread,
     * so this Handler uses the main looper and the worker's messages run there.
     */
    private Handler handler = new DownloadHandler(this);
    private Runnable downloadTask = new DownloadRunnable(this);
    private Thread downloadThread;

    /**
     * 根据URL下载文件，一步步读取
     */
    public long downloadFile(String urlString, File outputFile) throws IOException {
        long downloadSize = 0;
        int updateTotalSize = 0;
        URL url = null;
        boolean needupdate = false;
        HttpURLConnection httpUrl = null;
        InputStream is = null;
        FileOutputStream fos = null;
        // onDestroy clears the field while the last messages of this download are still to come
        Handler handler = this.handler;

        try {
            url = new URL(urlString);
            httpUrl = (HttpURLConnection) url.openConnection();
            httpUrl.setRequestProperty("User-Agent", "PacificHttpClient");
            httpUrl.setConnectTimeout(10000); //连接超时为10秒
            httpUrl.setReadTimeout(20000); //读取超时为20秒
            updateTotalSize = httpUrl.getContentLength();
            // The throw is caught below, so a 404 is reported as code 3.
            if (httpUrl.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            is = httpUrl.getInputStream();
            fos = new FileOutputStream(outputFile, false);
            byte[] buffer = new byte[1024];
            int size = 0;
            int updateSize = 0;
            int lastSize = 0;
            while ((size = is.read(buffer)) > 0) {
                fos.write(buffer, 0, size);
                downloadSize += size;
                // with no length given (-1 or 0) there is no progress to show
                if (updateTotalSize <= 0) {
                    continue;
                }
                // Integer percent of the known length, e.g. 3072 of 10240 bytes gives 30;
                // downloadSize is a long, so multiplying by 100 does not overflow an int.
                updateSize = (int) (downloadSize * 100 / updateTotalSize);
                // lastSize follows every chunk, so a message goes out only when the percent rises
                // above the previous chunk's, and at most once per chunk.
                if (updateSize - lastSize >= 1) {
                    needupdate = true;
                }
                if (needupdate) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.arg1 = updateSize;
                    handler.sendMessage(message);
                    needupdate = false;
                }
                lastSize = updateSize;
            }
            // Queued after all progress messages of this download, so the handler applies those
            // first.
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            Message message = handler.obtainMessage();
            message.what = 3;
            handler.sendMessage(message);
        } finally {
            if (httpUrl != null) {
                httpUrl.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return downloadSize;
    }

    private String extractFileName(String url) {
        String fileName = "";
        if ((url != null) && (!"".equals(url))) {
            LogUtils.info(logTag, "url=" + url + " lastIndexOf=" + url.lastIndexOf("/"));
            fileName = url;
            int start = url.lastIndexOf("/");
            if (start != -1) {
                fileName = url.substring(start);
            }
        }
        return fileName;
    }

    final void runDownload() {
        startDownloadThread();
    }

    private void showNotification() {
        // 发出通知
        int icon = R.mipmap.ic_launcher;
        CharSequence tickerText = "准备下载";
        long when = System.currentTimeMillis();
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away while the download
        // runs.
        notification = new Notification(icon, tickerText, when);
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // 将下载任务添加到通知栏中
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.download_notification_show);
        contentView.setTextViewText(R.id.tv_download_state, downloadTitle);
        contentView.setTextViewText(R.id.tv_time, DateFormatUtils.formatTimeOfDay(context));
        notification.contentView = contentView;

        Intent notificationIntent = new Intent(DownloadService.this, MainActivity.class);
        // 点击该通知后要跳转的Activity
        PendingIntent contentItent = PendingIntent.getActivity(DownloadService.this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentItent;

        notificationManager.notify(1000, notification);
    }

    private void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    final void installDownloadedFile() {
        // Called for handler code 0; nothing happens when no file exists at savePath.
        File file = new File(savePath);
        if (file.exists()) {
            FileInstaller.install(context, file);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.info("DownloadService", "onBind(Intent intent)");
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.info("DownloadService", "onCreate()");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes anything still posted under id 1000 before this instance posts its own.
        notificationManager.cancel(1000);
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        // Only the references are dropped; a download that is already running is not stopped.
        downloadTask = null;
        downloadThread = null;
        handler = null;
        super.onDestroy();
        LogUtils.info("DownloadService", "onDestroy()");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.info("DownloadService", "onLowMemory() ");
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        LogUtils.info("DownloadService", "onRebind(Intent intent)");
    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        LogUtils.info("DownloadService", "onStart(Intent intent, int startId)");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.info("DownloadService", "onStartCommand(Intent intent, int flags, int startId)");
        if (intent != null) {
            LogUtils.info(logTag, "intent is null");
            downloadUrl = intent.getStringExtra("download_url");
        }

        // Recomputed on each start, so a new request changes the path that installDownloadedFile
        // later reads.
        savePath = DownloadPaths.downloadDir + extractFileName(downloadUrl);

        // The title extra fills the %s; a missing extra is formatted as null.
        downloadTitle = String.format(TITLE_FORMAT, intent.getStringExtra("title"));

        // downloadThread is the worker from the previous request's runDownload; the DownloadThread
        // started below is not kept in a field.
        if (downloadThread != null
                && downloadThread.isAlive()) {
            downloadThread.stop();
            downloadThread = null;
        }

        // Must come before the download starts, since the progress case in DownloadHandler edits
        // the notification built here.
        showNotification();

        DownloadThread t = new DownloadThread(this);
        t.start();

        // If the process is killed, the system restarts the service with this same intent, which
        // runs the download again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        LogUtils.info("DownloadService", "onTaskRemoved(Intent rootIntent) ");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtils.info("DownloadService", "onTrimMemory(int level)");
        super.onTrimMemory(level);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.info("DownloadService", "onUnbind(Intent intent)");
        return super.onUnbind(intent);
    }
}
