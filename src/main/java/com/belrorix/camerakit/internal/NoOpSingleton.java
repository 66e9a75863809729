/*
 * Singleton AbstractBase subclass with no state, built by passing 0 to super.
 */
package com.belrorix.camerakit.internal;

public final class NoOpSingleton extends AbstractBase {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();

    public NoOpSingleton() {
        super(0);
    }
}
