/*
 * Passes every touch event on a view to the given gesture detector and always returns true, so
 * each event counts as consumed whatever the detector does with it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureDetectorTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public GestureDetectorTouchListener(GestureDetector detector) {
        super();
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.detector.onTouchEvent(event);
        return true;
    }
}
