/*
 * Drives MainActivity through its lifecycle in Robolectric and checks its debug instrumentation.
 * start grants permissions and builds the activity, chromeClient takes the chrome client off the
 * WebView that fills the content view, and event waits for the posting threads before scanning one
 * log tag for JSON entries. The tests cover the startup camera-state event, its single post to a
 * local collector from a debuggable build only, page capture requests granted only while each
 * mapped permission is held, and a file chooser result delivered to the page once.
 */
package com.privano.citizengharar;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Permissions are granted on the shared application before the activity is built, so onCreate
     * already sees them; setup runs the activity from create through resume.
     */
    private static MainActivity start(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static WebChromeClient chromeClient(MainActivity activity) {
        // The WebView is taken as the first child of the content frame; the cast fails if any
        // other view sits there.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getWebChromeClient();
    }

    // The newest debug event with this message, once the app's posts have ended.
    private static JSONObject event(String message) throws Exception {
        Start.awaitPosts();
        JSONObject found = null;
        // Every message under this tag is parsed as JSON, so a non-JSON message throws; found is
        // overwritten on each match, so the last entry wins when one test starts several
        // activities.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DBG_aca5b9")) {
            JSONObject entry = new JSONObject(item.msg);
            if (entry.getString("message").equals(message)) {
                found = entry;
            }
        }
        // The message doubles as the assertion text, so a failure names the event that never
        // appeared.
        assertNotNull(message, found);
        return found;
    }

    @Test
    public void startLogsCameraStateAndInstrumentsTheBridgeWebView() throws Exception {
        assertTrue(chromeClient(start()) instanceof MainActivity.DbgChromeClient);
        JSONObject data = event("startup camera state").getJSONObject("data");
        // The value 35 holds only at the SDK level Robolectric runs this test at.
        assertEquals(35, data.getInt("sdk"));
        assertFalse(data.getBoolean("cameraPerm"));
        // A second activity with CAMERA held; event returns the newest matching entry, which
        // belongs to this second start.
        start(Manifest.permission.CAMERA);
        assertTrue(event("startup camera state").getJSONObject("data").getBoolean("cameraPerm"));
    }

    @Test
    public void startupEventReachesTheCollectorOnlyFromADebuggableBuild() throws Exception {
        List<String> posts = new ArrayList<>();
        // A server on the collector's fixed port records the method, URI, session header and body
        // of each request and answers 204 with no body; the test fails to start if the port is
        // taken.
        HttpServer collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 7394), 0);
        collector.createContext("/", exchange -> {
            posts.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + exchange.getRequestHeaders().getFirst("X-Debug-Session-Id") + " "
                + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        collector.start();
        try {
            start();
            Start.awaitPosts();
            // Clearing the debuggable flag on the shared ApplicationInfo makes the second start a
            // non-debuggable run; the await before it keeps the first start's post inside the
            // debuggable window.
            RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
            start();
            Start.awaitPosts();
        } finally {
            // Stopping in finally frees the port even when a start throws.
            collector.stop(0);
        }
        assertEquals(1, posts.size());
        // A split limit of 4 keeps the JSON body, which may hold spaces, whole in the last piece.
        String[] post = posts.get(0).split(" ", 4);
        assertEquals("POST /ingest/00000000-0000-0000-0000-000000000000 aca5b9", post[0] + " " + post[1] + " " + post[2]);
        JSONObject entry = new JSONObject(post[3]);
        assertEquals("MainActivity.onCreate", entry.getString("location"));
        assertEquals("startup camera state", entry.getString("message"));
    }

    /**
     * Test double for a page's permission request that records what the client grants or denies.
     */
    static class PageRequest extends PermissionRequest {
        final String[] resources;
        String[] granted;
        boolean denied;

        PageRequest(String... resources) {
            this.resources = resources;
        }

        @Override public Uri getOrigin() { return Uri.parse("https://localhost/"); }
        @Override public String[] getResources() { return resources; }
        @Override public void grant(String[] r) { granted = r; }
        @Override public void deny() { denied = true; }
    }

    @Test
    public void captureIsGrantedOnlyWhenTheAppHoldsEachPermission() throws Exception {
        WebChromeClient client = chromeClient(start(Manifest.permission.CAMERA));
        PageRequest video = new PageRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        client.onPermissionRequest(video);
        // The grant must cover exactly the resources that were requested.
        assertArrayEquals(video.resources, video.granted);
        event("webview permission GRANTED");

        // RECORD_AUDIO was never granted, so the whole request is denied rather than the video
        // part alone being granted.
        PageRequest videoAndAudio = new PageRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        client.onPermissionRequest(videoAndAudio);
        assertTrue(videoAndAudio.denied);
        assertNull(videoAndAudio.granted);

        // The earlier client belongs to the first activity, so a new one is started after CAMERA
        // is denied.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        video = new PageRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chromeClient(start()).onPermissionRequest(video);
        assertTrue(video.denied);
        event("webview permission DENIED");
    }

    @Test
    public void fileChooserResultReachesThePageOnce() throws Exception {
        MainActivity activity = start();
        // Open mode with capture enabled; createIntent supplies the intent that the activity
        // launches.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        List<Uri[]> results = new ArrayList<>();
        WebChromeClient client = chromeClient(activity);
        // The method returns true to claim the request; results::add collects every value the
        // callback receives.
        assertTrue(client.onShowFileChooser(null, results::add, params));
        assertTrue(event("file chooser opened").getJSONObject("data").getBoolean("capture"));
        // The intent the shadow recorded is reused below to address both results to the same
        // request.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());

        Uri picked = Uri.parse("content://media/external/images/1");
        // Two results arrive, but the stored callback is cleared on first use, so only one reaches
        // the list.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, results.size());
        assertArrayEquals(new Uri[] {picked}, results.get(0));
        JSONObject data = event("file chooser result").getJSONObject("data");
        assertEquals(1, data.getInt("count"));
        assertEquals(picked.toString(), data.getString("first"));

        // A new chooser stores a fresh callback; a cancelled result with no data delivers null,
        // which the app logs with count -1.
        client.onShowFileChooser(null, results::add, params);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(2, results.size());
        assertNull(results.get(1));
        assertEquals(-1, event("file chooser result").getJSONObject("data").getInt("count"));
    }
}
