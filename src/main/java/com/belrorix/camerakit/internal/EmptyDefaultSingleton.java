package com.belrorix.camerakit.internal;

public final class EmptyDefaultSingleton
        extends SingletonBase {
    public static final EmptyDefaultSingleton INSTANCE = new EmptyDefaultSingleton();

    public EmptyDefaultSingleton() {
        super(0);
    }
}
