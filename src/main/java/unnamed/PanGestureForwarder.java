/*
 * Turns pan gesture callbacks into PanGestureAction dispatches on a ComponentGraph. Begin, move
 * and end all go through emitPanEvent and differ only in the phase code: 0, 1 or 2. Each of the
 * two coordinate pairs is normalized through the TouchConverter, and the event's pointer count is
 * attached to the action.
 */
package unnamed;

import android.view.MotionEvent;

import com.dalmenix.sdk.touch.PanGestureDetector;
import com.dalmenix.sdk.touch.TouchConverter;

public final class PanGestureForwarder implements PanGestureDetector.OnPanGestureListener {
    public final ComponentGraph eventSink;
    public final TouchConverter<Object> touchConverter;

    public PanGestureForwarder(ComponentGraph eventSink, TouchConverter<Object> touchConverter) {
        this.eventSink = eventSink;
        this.touchConverter = touchConverter;
    }

    private void emitPanEvent(MotionEvent motionEvent, int i, float f, float f2, float f3, float f4) {
        TouchConverter<Object> touchConverter = this.touchConverter;
        // Each coordinate pair is normalized separately with null as the converter's first
        // argument, and the pairs (f, f2) and (f3, f4) keep that order in the action.
        float[] normalizePosition = touchConverter.normalizePosition(null, f, f2);
        float[] normalizePosition2 = touchConverter.normalizePosition(null, f3, f4);
        int pointerCount = motionEvent.getPointerCount();
        this.eventSink.dispatch(new PanGestureAction(i, normalizePosition, normalizePosition2, pointerCount));
    }

    @Override
    public final boolean onPanBegin(MotionEvent motionEvent, float f, float f2, float f3, float f4) {
        emitPanEvent(motionEvent, 0, f, f2, f3, f4);
        // Returning true reports every pan callback as handled.
        return true;
    }

    @Override
    public final boolean onPan(MotionEvent motionEvent, float f, float f2, float f3, float f4) {
        emitPanEvent(motionEvent, 1, f, f2, f3, f4);
        return true;
    }

    @Override
    public final boolean onPanEnd(MotionEvent motionEvent, float f, float f2, float f3, float f4) {
        emitPanEvent(motionEvent, 2, f, f2, f3, f4);
        return true;
    }
}
