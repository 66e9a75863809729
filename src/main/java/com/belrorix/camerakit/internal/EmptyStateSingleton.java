/*
 * A single shared instance of StateBase, created in a static block and built by passing 0 to the
 * base constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateSingleton extends StateBase {
    public static final EmptyStateSingleton INSTANCE;

    static {
        INSTANCE = new EmptyStateSingleton();
    }

    public EmptyStateSingleton() {
        super(0);
    }
}
