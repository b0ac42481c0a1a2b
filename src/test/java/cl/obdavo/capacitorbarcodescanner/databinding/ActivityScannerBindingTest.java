/*
 * Checks the generated binding for the scanner layout under Robolectric: inflating must find each
 * scanner view, attach the root to a parent only when told to, and binding a view tree that lacks
 * the views must fail with a message naming the first missing ID.
 */
package cl.obdavo.capacitorbarcodescanner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityScannerBindingTest {
    /**
     * The application context from Robolectric; the inflater built from it serves all three tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void inflateBindsTheScannerViews() {
        ActivityScannerBinding binding = ActivityScannerBinding.inflate(inflater);
        assertNotNull(binding.barcodeLine);
        assertNotNull(binding.btnOk);
        assertNotNull(binding.codesCounter);
        assertNotNull(binding.previewView);
        // The root is the layout's own constraint layout, not a wrapper around it.
        assertSame(binding.getRoot(), binding.constraintLayout);
        // The one-argument inflate leaves the root without a parent.
        assertNull(binding.getRoot().getParent());
    }

    @Test
    public void inflateAddsTheRootToTheParentOnlyWhenAsked() {
        FrameLayout parent = new FrameLayout(context);
        ActivityScannerBinding.inflate(inflater, parent, false);
        // Nothing was added with attach false, so the root inflated next with attach true must
        // land at index 0.
        assertEquals(0, parent.getChildCount());
        ActivityScannerBinding attached = ActivityScannerBinding.inflate(inflater, parent, true);
        assertSame(attached.getRoot(), parent.getChildAt(0));
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // An empty frame holds none of the layout's IDs, and the message names the barcode line,
        // so that is the first view bind looks up.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityScannerBinding.bind(new FrameLayout(context)));
        assertEquals("Missing required view with ID: com.privano.citizengharar:id/barcode_line", e.getMessage());
    }
}
