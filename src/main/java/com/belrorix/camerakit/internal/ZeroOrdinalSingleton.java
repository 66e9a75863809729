/*
 * Single shared EmptyBase3 instance whose constructor gets the value 0.
 */
package com.belrorix.camerakit.internal;

public final class ZeroOrdinalSingleton extends EmptyBase3 {
    public static final ZeroOrdinalSingleton INSTANCE = new ZeroOrdinalSingleton();

    public ZeroOrdinalSingleton() {
        super(0);
    }
}
