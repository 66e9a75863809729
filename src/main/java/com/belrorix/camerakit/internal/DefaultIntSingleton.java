/*
 * Stateless singleton: INSTANCE is created once in the static block, and the constructor passes 0
 * to its base.
 */
package com.belrorix.camerakit.internal;

public final class DefaultIntSingleton extends EmptySingletonBase {
    public static final DefaultIntSingleton INSTANCE;
    
    static {
        DefaultIntSingleton instance = new DefaultIntSingleton();
        INSTANCE = instance;
    }

    public DefaultIntSingleton() {
        super(0);
    }
}
