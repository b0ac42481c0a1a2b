/*
 * Starts the Capacitor bridge activity and adds debug events around the camera and file-upload
 * paths of its WebView. onCreate records the debuggable flag and logs camera permission, hardware
 * and capture-intent availability. It then installs a chrome client whose permission and
 * file-chooser callbacks log each request and its outcome before handing them to the bridge's own
 * handling. dbgLog sends every event to logcat and, only when the flag is set, posts the same JSON
 * to a loopback collector. The static flag is set on the UI thread and read by the worker threads
 * that dbgLog starts.
 */
package com.privano.citizengharar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.BridgeWebChromeClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BridgeActivity {
    // Events leave the app only in a debuggable build; any local app may hold the port.
    static boolean debuggable;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the first dbgLog call, so that call's worker thread already sees the right
        // value.
        debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            // An exception while building this snapshot or installing the client goes to the
            // catch, which leaves the bridge's default chrome client in place.
            dbgLog("MainActivity.onCreate", "startup camera state", "A,B,E",
                new JSONObject()
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("cameraPerm", checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    .put("hasCameraHw", getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
                    .put("captureResolvable", new Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(getPackageManager()) != null)
                    .put("webViewPkg", WebView.getCurrentWebViewPackage() != null ? WebView.getCurrentWebViewPackage().versionName : "null"));
            // The client extends BridgeWebChromeClient with the same bridge, so the super calls
            // below keep Capacitor's permission and file-chooser handling.
            bridge.getWebView().setWebChromeClient(new DbgChromeClient(bridge));
        } catch (Exception e) {
            dbgLog("MainActivity.onCreate", "instrument setup failed", "A", new JSONObject());
        }
    }

    // Logs a debug event and, in a debuggable build, posts it to a local collector on a
    // background thread.
    static void dbgLog(String location, String message, String hypothesisId, JSONObject data) {
        // Each call starts its own thread, so the network wait and the 2000 ms connect timeout
        // never block the caller, and events may arrive out of order.
        new Thread(() -> {
            try {
                JSONObject entry = new JSONObject()
                    .put("sessionId", "aca5b9").put("runId", "run1")
                    .put("hypothesisId", hypothesisId)
                    .put("location", location).put("message", message)
                    .put("data", data).put("timestamp", System.currentTimeMillis());
                Log.d("DBG_aca5b9", entry.toString());
                // Every build writes the logcat line; only the HTTP post is limited to debuggable
                // builds.
                if (!debuggable) return;
                HttpURLConnection conn = (HttpURLConnection) new URL(
                    "http://127.0.0.1:7394/ingest/00000000-0000-0000-0000-000000000000").openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setConnectTimeout(2000);
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("X-Debug-Session-Id", "aca5b9");
                conn.getOutputStream().write(entry.toString().getBytes("UTF-8"));
                // Reading the response code sends the body and waits for the reply, so the post
                // completes before disconnect.
                conn.getResponseCode();
                conn.disconnect();
            } catch (Exception ignored) {}
        }).start();
    }

    static class DbgChromeClient extends BridgeWebChromeClient {
        DbgChromeClient(Bridge b) { super(b); }
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            try {
                dbgLog("MainActivity.onPermissionRequest", "webview permission request", "B",
                    new JSONObject().put("resources", new JSONArray(Arrays.asList(request.getResources()))));
            } catch (Exception ignored) {}
            // Wraps the request so grant and deny decisions are logged before being forwarded.
            super.onPermissionRequest(new PermissionRequest() {
                // getOrigin and getResources pass through to the original request, so the bridge
                // sees the same origin and resource list.
                @Override public Uri getOrigin() { return request.getOrigin(); }
                @Override public String[] getResources() { return request.getResources(); }
                @Override public void grant(String[] r) {
                    try { dbgLog("MainActivity.onPermissionRequest", "webview permission GRANTED", "B", new JSONObject()); } catch (Exception ignored) {}
                    request.grant(r);
                }
                @Override public void deny() {
                    try { dbgLog("MainActivity.onPermissionRequest", "webview permission DENIED", "B", new JSONObject()); } catch (Exception ignored) {}
                    request.deny();
                }
            });
        }
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> cb,
                                         WebChromeClient.FileChooserParams params) {
            try {
                dbgLog("MainActivity.onShowFileChooser", "file chooser opened", "E",
                    new JSONObject().put("accept", new JSONArray(Arrays.asList(params.getAcceptTypes())))
                                    .put("capture", params.isCaptureEnabled()));
            } catch (Exception ignored) {}
            // The callback is replaced by one that logs the picked URIs and then passes them
            // unchanged to cb; a cancelled chooser gives null, which is logged as count -1 and
            // first "null", and null still reaches cb.
            return super.onShowFileChooser(webView, uris -> {
                try {
                    dbgLog("MainActivity.onShowFileChooser", "file chooser result", "E",
                        new JSONObject().put("count", uris == null ? -1 : uris.length)
                                        .put("first", (uris != null && uris.length > 0) ? String.valueOf(uris[0]) : "null"));
                } catch (Exception ignored) {}
                cb.onReceiveValue(uris);
            }, params);
        }
    }
}
