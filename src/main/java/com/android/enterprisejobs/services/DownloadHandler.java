/*
 * Applies the download events that DownloadService.downloadFile posts to the service's
 * notification, on the main thread. Code 1 carries a percent in arg1: below 100 it edits the
 * custom view and reposts it, and at 100 it swaps in a plain completion notification and stops the
 * service. Code 0 cancels the notification and installs the saved file, code 2 only cancels it,
 * and code 3 shows an error state.
 */
package com.android.enterprisejobs.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.DateFormatUtils;

class DownloadHandler extends Handler {
    final DownloadService service;

    DownloadHandler(DownloadService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1: {
                int rate = msg.arg1;
                if (rate < 100) {
                    // Relies on showNotification having built service.notification; edits to its
                    // RemoteViews show only once the same object is posted again below.
                    RemoteViews contentview = service.notification.contentView;
                    contentview.setTextViewText(R.id.tv_download_state, service.downloadTitle + "(" + rate + "%)");
                    contentview.setTextViewText(R.id.tv_time, DateFormatUtils.formatTimeOfDay(service.context));
                    // The bar's maximum is 100 with arg1 as its value, e.g. 1024 of 2048 bytes
                    // arrives as 50 and fills half the bar.
                    contentview.setProgressBar(R.id.pb_download, 100, rate, false);
                } else {
                    Intent installIntent = new Intent(service.context, MainActivity.class);
                    installIntent.putExtra("completed", "yes");
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(service.context);

                    builder.setTicker("文件已下载完毕");
                    builder.setContentTitle("下载完成");
                    builder.setContentText("文件已下载完毕");
                    builder.setSubText("文件已下载完毕！");
                    builder.setAutoCancel(true);

                    builder.setSmallIcon(R.mipmap.ic_launcher);
                    Resources res = service.getResources();
                    Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                        /* bmp 是在上面decode得到的 */
                    builder.setLargeIcon(bmp);

                    // Request code 1 keeps this PendingIntent apart from the code 0 one in
                    // showNotification, so FLAG_UPDATE_CURRENT puts the completed extra only on
                    // this one.
                    builder.setContentIntent(PendingIntent.getActivity(service.context, 0x1, installIntent, PendingIntent.FLAG_UPDATE_CURRENT));
                    builder.setDefaults(Notification.DEFAULT_ALL);

                    service.notification = builder.build();

                    // Messages still queued are handled after stopSelf; downloadFile posts code 0
                    // after its last progress message, which cancels id 1000 and starts
                    // installing.
                    service.stopSelf();
                }
                service.notificationManager.notify(1000, service.notification);
                break;
            }
            case 2:
                service.notificationManager.cancel(1000);
                break;
            case 0://安装
                //取消通知
                service.notificationManager.cancel(1000);
                service.installDownloadedFile();
                break;
            case 3: {
                // 下载出错，提示
                service.notification.flags = Notification.FLAG_AUTO_CANCEL;
                RemoteViews contentview = service.notification.contentView;
                contentview.setTextViewText(R.id.tv_download_state, "下载出现异常,请检查网络");
                contentview.setViewVisibility(R.id.pb_download, View.GONE);
                contentview.setTextViewText(R.id.tv_time, DateFormatUtils.formatTimeOfDay(service.context));
                service.notificationManager.notify(1000, service.notification);
                break;
            }
        }
    }
}
