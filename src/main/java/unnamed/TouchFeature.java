package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A feature that handles touches: touchHandler returns whether it consumed the event.
 */
public interface TouchFeature {
    boolean touchHandler(View view, MotionEvent event);
}
