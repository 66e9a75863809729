package com.belrorix.camerakit.internal;

public abstract class Messages {
    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
