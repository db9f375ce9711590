/*
 * Copies the WebView's page load progress, which runs from 0 to 100, onto the activity's progress
 * bar each time it changes, after the base client has handled the callback.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebPageChromeClient extends WebChromeClient {
    final WebViewPageActivity activity;

    WebPageChromeClient(WebViewPageActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            this.activity.progressBar.setProgress(newProgress);
        } else {
            this.activity.progressBar.setProgress(newProgress);
        }
    }
}
