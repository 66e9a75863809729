package com.belrorix.camerakit.internal;

public final class EmptyTaskSingleton extends AbstractTask {

    public static final EmptyTaskSingleton INSTANCE = new EmptyTaskSingleton();

    public EmptyTaskSingleton() {
        super(0);
    }
}
