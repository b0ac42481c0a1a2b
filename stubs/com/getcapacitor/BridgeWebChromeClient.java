// Stand-in for Capacitor's BridgeWebChromeClient: its Android library is not on Maven Central.
// Grants a page's capture request only when the app holds the Android permission for it, and
// opens file choosers from the bridge's activity.
package com.getcapacitor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BridgeWebChromeClient extends WebChromeClient {
    private final Bridge bridge;

    public BridgeWebChromeClient(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        for (String resource : request.getResources()) {
            String permission = PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource) ? Manifest.permission.CAMERA
                : PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource) ? Manifest.permission.RECORD_AUDIO : null;
            if (permission != null && bridge.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                request.deny();
                return;
            }
        }
        request.grant(request.getResources());
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        bridge.fileCallback = callback;
        bridge.activity.startActivityForResult(params.createIntent(), 1);
        return true;
    }
}
