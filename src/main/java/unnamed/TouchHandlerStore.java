package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch-enabled state of a view: the handler that sees its touch events and the parent
 * view's insets. New insets give a copy that keeps the handler.
 */
public final class TouchHandlerStore extends AbstractStore {
    public final BiResultFunction<View, MotionEvent, Boolean> touchHandler;
    public final Rectangle insets;

    public TouchHandlerStore(BiResultFunction<View, MotionEvent, Boolean> touchHandler, Rectangle insets) {
        this.touchHandler = touchHandler;
        this.insets = insets;
    }

    /**
     * A copy with the given handler and insets; mask bit 1 keeps the store's handler and bit 2
     * its insets instead.
     */
    public static TouchHandlerStore copy(TouchHandlerStore store, BiResultFunction<View, MotionEvent, Boolean> touchHandler,
            Rectangle insets, int mask) {
        if ((mask & 1) != 0) {
            touchHandler = store.touchHandler;
        }
        if ((mask & 2) != 0) {
            insets = store.insets;
        }
        return new TouchHandlerStore(touchHandler, insets);
    }

    @Override
    public final AbstractStore a(Rectangle insets) {
        return Preconditions.areEqual(this.insets, insets) ? this : copy(this, null, insets, 1);
    }
}
