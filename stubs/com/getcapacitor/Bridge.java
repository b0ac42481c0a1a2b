// Stand-in for Capacitor's Bridge: its Android library is not on Maven Central. Holds the
// activity and its WebView, and the file chooser callback that waits for the activity's result.
package com.getcapacitor;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class Bridge {
    final Activity activity;
    private final WebView webView;
    ValueCallback<Uri[]> fileCallback;

    Bridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
