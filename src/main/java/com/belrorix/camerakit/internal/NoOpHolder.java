/*
 * Singleton INSTANCE whose constructor passes 0 to AbstractSingleton.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHolder extends AbstractSingleton {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    public NoOpHolder() {
        super(0);
    }
}
