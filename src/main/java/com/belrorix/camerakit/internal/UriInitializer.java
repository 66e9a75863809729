/*
 * Holds the LazyUriSource passed at construction, with no other behaviour.
 */
package com.belrorix.camerakit.internal;

public class UriInitializer {
    public final LazyUriSource lazyUriSource;

    public UriInitializer(LazyUriSource lazyUriSource) {
        this.lazyUriSource = lazyUriSource;
    }


}
