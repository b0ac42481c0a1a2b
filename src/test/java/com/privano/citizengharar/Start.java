package com.privano.citizengharar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start, not a test: Robolectric is Android here. Creates MainActivity through its lifecycle,
// prints the app's log and lets its background posts finish. Run it with -Dtest=Start.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitPosts();
    }

    // dbgLog posts from threads of its own; waits until they have ended.
    static void awaitPosts() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Thread-")) {
                thread.join(5000);
            }
        }
    }
}
