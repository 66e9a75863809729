package com.belrorix.camerakit.internal;

/**
 * A handle on running work: tells whether it still runs and releases it.
 */
public interface Result2 {
    /** A handle on no work: never active, and releasing it does nothing. */
    Result2 EMPTY = new Result2() {
        @Override
        public void release3() {
        }

        @Override
        public boolean isActive() {
            return false;
        }
    };

    void release3();

    boolean isActive();

    /** Releases the work (the disposable form of {@link #release3}). */
    default void dispose() {
        release3();
    }

    /** Whether the work is released (no longer {@link #isActive active}). */
    default boolean isDisposed() {
        return !isActive();
    }
}
