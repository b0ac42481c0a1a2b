// Stand-in for CameraX's PreviewView: the camera preview needs a device. A plain frame that
// inflates from a layout and shows nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
