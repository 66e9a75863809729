package com.belrorix.camerakit.internal;

/** Holds the strategy that a strategy with fallback falls back to. */
public final class FallbackHolder {
    public static final Strategy fallback = new Strategy("Default", 0) {
        @Override
        public String toString() {
            return "Default";
        }
    };

    private FallbackHolder() {
    }
}
