package com.belrorix.camerakit.internal;

public final class EmptyStream {
    public static final EmptyStream INSTANCE = new EmptyStream();
}
