/*
 * Singleton TaskBase subclass that passes 0 to its base constructor.
 */
package com.belrorix.camerakit.internal;

public final class NoopTaskBase extends TaskBase {
    public static final NoopTaskBase INSTANCE = new NoopTaskBase();

    public NoopTaskBase() {
        super(0);
    }
}
