package com.belrorix.camerakit.internal;

public abstract class StringBuilders {
    public static StringBuilder newBuilder(String base) {
        return new StringBuilder().append(base);
    }

    /** Same as {@link #newBuilder}. */
    public static StringBuilder create(String base) {
        return newBuilder(base);
    }
}
