package com.belrorix.camerakit.internal;

public abstract class StringBuilders {
    public static StringBuilder newBuilder(String base) {
        return new StringBuilder().append(base);
    }
}
