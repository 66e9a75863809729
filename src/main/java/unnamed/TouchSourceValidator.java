/*
 * Motion event validator that accepts an event only when isFromSource(2) returns true for it; one
 * shared instance is used.
 */
package unnamed;

import android.view.MotionEvent;

import com.dalmenix.sdk.touch.TouchConverter;

public final class TouchSourceValidator implements TouchConverter.MotionEventValidationPredicate {
    public static final TouchSourceValidator INSTANCE = new TouchSourceValidator();

    @Override
    public final boolean isValid(MotionEvent motionEvent) {
        return motionEvent.isFromSource(2);
    }
}
