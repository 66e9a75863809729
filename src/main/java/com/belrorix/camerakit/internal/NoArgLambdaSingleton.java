/*
 * Provides one shared instance of an AbstractBaseHolder2 subclass, created with 0 passed to the
 * base constructor.
 */
package com.belrorix.camerakit.internal;

public final class NoArgLambdaSingleton extends AbstractBaseHolder2 {
    public static final NoArgLambdaSingleton INSTANCE;

    static {
        INSTANCE = new NoArgLambdaSingleton();
    }

    public NoArgLambdaSingleton() {
        super(0);
    }
}
