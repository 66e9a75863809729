/*
 * Shared instance held in INSTANCE; the constructor passes 0 to AbstractBaseOne.
 */
package com.belrorix.camerakit.internal;

public final class DefaultHandlerSingleton extends AbstractBaseOne {
    public static final DefaultHandlerSingleton INSTANCE = new DefaultHandlerSingleton();

    public DefaultHandlerSingleton() {
        super(0);
    }
}
