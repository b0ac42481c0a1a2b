/*
 * Wraps the inflated scanner layout so its camera preview, scan line, counter text and OK button
 * can be reached as typed fields. The inflate overloads build the view tree from the
 * activity_scanner layout and hand it to bind. bind looks up each required child by ID and throws
 * as soon as one is absent, so a returned binding holds a reference to every required view.
 */
package cl.obdavo.capacitorbarcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cl.obdavo.capacitorbarcodescanner.R;

public final class ActivityScannerBinding implements ViewBinding {
    public final View barcodeLine;
    public final ImageButton btnOk;
    public final TextView codesCounter;
    public final ConstraintLayout constraintLayout;
    /**
     * Same object as the constraintLayout field, because bind passes the root view for both.
     */
    private final ConstraintLayout rootView;
    public final PreviewView previewView;

    private ActivityScannerBinding(ConstraintLayout rootView, View barcodeLine, ImageButton btnOk, TextView codesCounter, ConstraintLayout constraintLayout, PreviewView previewView) {
        this.rootView = rootView;
        this.barcodeLine = barcodeLine;
        this.btnOk = btnOk;
        this.codesCounter = codesCounter;
        this.constraintLayout = constraintLayout;
        this.previewView = previewView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityScannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with parent but never attached by the inflater, and addView runs here
     * instead, so parent must be non-null when attachToParent is true or addView throws.
     */
    public static ActivityScannerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScannerBinding bind(View view) {
        // id is set before each lookup so that a failed lookup is named in the exception; for
        // example, a missing btn_ok leaves id at R.id.btn_ok, and the message reports that
        // resource name.
        int id = R.id.barcode_line;
        View barcodeLine = ViewBindings.findChildViewById(view, id);
        if (barcodeLine != null) {
            id = R.id.btn_ok;
            ImageButton btnOk = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnOk != null) {
                id = R.id.codes_counter;
                TextView codesCounter = (TextView) ViewBindings.findChildViewById(view, id);
                if (codesCounter != null) {
                    // The root itself becomes the constraintLayout field, so the root must be a
                    // ConstraintLayout or this cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.preview_view;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, id);
                    if (previewView != null) {
                        return new ActivityScannerBinding((ConstraintLayout) view, barcodeLine, btnOk, codesCounter, constraintLayout, previewView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
