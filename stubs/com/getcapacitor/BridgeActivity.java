// Stand-in for Capacitor's BridgeActivity: its Android library is not on Maven Central. Makes a
// WebView the content view, builds the Bridge around it and loads the start page; hands file
// chooser results to the callback that the Bridge keeps.
package com.getcapacitor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class BridgeActivity extends Activity {
    protected Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        bridge = new Bridge(this, webView);
        webView.setWebChromeClient(new BridgeWebChromeClient(bridge));
        webView.loadUrl("https://localhost/");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ValueCallback<Uri[]> callback = bridge.fileCallback;
        bridge.fileCallback = null;
        if (callback != null) {
            Uri uri = data == null ? null : data.getData();
            callback.onReceiveValue(resultCode == RESULT_OK && uri != null ? new Uri[] {uri} : null);
        }
    }
}
