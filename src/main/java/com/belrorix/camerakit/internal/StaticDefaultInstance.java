/*
 * Singleton message created once at class load, with 0 passed to its base constructor; its
 * toString returns a fixed label.
 */
package com.belrorix.camerakit.internal;

public final class StaticDefaultInstance extends AbstractBaseMessage {

    public static final StaticDefaultInstance INSTANCE;

    public StaticDefaultInstance() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Static.Default";
    }

    static {
        // Built in the static block, so INSTANCE is set before any caller can read it.
        StaticDefaultInstance instance = new StaticDefaultInstance();
        INSTANCE = instance;
    }
}
