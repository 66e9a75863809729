/*
 * Turns Android tap gestures into lens input. Positions are normalized through touchConverter to
 * ask the core manager whether touch is blocked, and taps the lens may handle are sent to
 * tapDispatcher. When touchState.d is set, the core manager is not consulted: single taps then
 * always go to touchState, and double taps are left unconsumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.touch.TouchConverter;

/**
 * Passes taps to a dispatcher when the lens allows them; single taps that are not
 * handled there go to the touch state.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TouchConverter<Object> touchConverter;
    public final LensTouchState touchState;
    public final TapHandler tapDispatcher;

    public TapGestureListener(
            LensTouchState touchState,
            TouchConverter<Object> touchConverter,
            TapHandler tapDispatcher) {
        super();
        this.touchState = touchState;
        this.touchConverter = touchConverter;

        this.tapDispatcher = tapDispatcher;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // The normalized coordinates are used for the block checks and for TapEvent, while
        // SingleTap gets the raw view coordinates.
        final float[] normalizedTouchPositions =
                touchConverter.normalizePosition(null, event.getX(), event.getY());

        // Type 2 is the touch type checked for single taps; the lens may process the tap only when
        // that type is not blocked.
        final boolean shouldProcessByLens = touchState.d
                ? false
                : !touchState.b.coreManagerHolder.getValue().manager.shouldBlockTouch(normalizedTouchPositions[0], normalizedTouchPositions[1], 2);

        if (shouldProcessByLens) {
            if (tapDispatcher.a(new SingleTap(event.getX(), event.getY()))) {
                return true;
            }
        }

        // Reached when the lens may not process the tap or the dispatcher returns false. A single
        // tap is always reported as consumed.
        touchState.a(new TapEvent(normalizedTouchPositions));
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        final float[] normalizedTouchPositions =
                touchConverter.normalizePosition(null, event.getX(), event.getY());
        // The double tap is passed on only when touch type 0 is blocked and type 4 is not.
        final boolean passTap;
        if (touchState.d) {
            passTap = false;
        } else {
            final LSCoreManagerWrapper coreManager = touchState.b.coreManagerHolder.getValue().manager;
            // Type 0 must be blocked and type 4 not blocked. Either condition failing leaves the
            // double tap undispatched.
            passTap = coreManager.shouldBlockTouch(normalizedTouchPositions[0], normalizedTouchPositions[1], 0)
                    && !coreManager.shouldBlockTouch(normalizedTouchPositions[0], normalizedTouchPositions[1], 4);
        }

        if (passTap) {
            return tapDispatcher.a(DoubleTap.a);
        }

        // Returns false so the double tap counts as not consumed when it is not passed to the
        // dispatcher.
        return false;
    }
}
