package com.dalmenix.sdk.touch;

/**
 * A touch on the lens view.
 */
public final class Touch {
    private Touch() {
    }

    /** The phase of a touch. */
    public enum State {
        BEGAN, ENDED, CANCELED
    }
}
