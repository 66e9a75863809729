package com.dalmenix.sdk.touch;

import android.view.MotionEvent;

/** Turns view coordinates of a touch into the normalized coordinates the lens core expects. */
public abstract class TouchConverter<T> {
    /** Tells whether a motion event comes from a source the lens accepts. */
    public interface MotionEventValidationPredicate {
        boolean isValid(MotionEvent motionEvent);
    }

    public final MotionEventValidationPredicate validationPredicate;

    public TouchConverter(MotionEventValidationPredicate validationPredicate) {
        this.validationPredicate = validationPredicate;
    }

    /** The position x, y in a view of the given resolution, as fractions of its size. */
    public abstract float[] normalizePosition(T viewResolution, float x, float y);
}
