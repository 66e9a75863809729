/*
 * Offers one shared instance through INSTANCE, and its constructor passes 0 to the
 * AbstractFunctionZeroLi base.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLiSingleton extends AbstractFunctionZeroLi {

    public static final EmptyLiSingleton INSTANCE = new EmptyLiSingleton();

    public EmptyLiSingleton() {
        super(0);
    }
}
