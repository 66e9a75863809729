package com.belrorix.camerakit.internal;

public final class EmptyDefaultSingleton
        extends EmptySingletonBase {
    public static final EmptyDefaultSingleton INSTANCE = new EmptyDefaultSingleton();

    public EmptyDefaultSingleton() {
        super(0);
    }
}
