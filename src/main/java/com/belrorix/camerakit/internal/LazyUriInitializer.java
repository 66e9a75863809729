/*
 * Holds the LazyUriSource2 it was built with, never reassigned.
 */
package com.belrorix.camerakit.internal;

public class LazyUriInitializer {
    public final LazyUriSource2 lazyUriSource2;

    public LazyUriInitializer(LazyUriSource2 lazyUriSource2) {
        this.lazyUriSource2 = lazyUriSource2;
    }


}
