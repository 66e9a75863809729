package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A feature that handles touches: touchHandler returns whether it consumed the event.
 */
public interface TouchFeature {
    boolean touchHandler(View view, MotionEvent event);

    /** The margins the touch view takes on narrow screens (its bottom margin is the one read). */
    ViewGroup.MarginLayoutParams getMargins();
}
