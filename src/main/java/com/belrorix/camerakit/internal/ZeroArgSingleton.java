/*
 * Gives one shared instance through INSTANCE, and its constructor passes 0 to the
 * AbstractFunctionZero base.
 */
package com.belrorix.camerakit.internal;

public final class ZeroArgSingleton extends AbstractFunctionZero {

    public static final ZeroArgSingleton INSTANCE = new ZeroArgSingleton();

    public ZeroArgSingleton() {
        super(0);
    }
}
