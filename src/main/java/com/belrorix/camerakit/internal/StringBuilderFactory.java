package com.belrorix.camerakit.internal;

/** Starts the builders of the toString texts. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Same as {@link #newBuilder}. */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
