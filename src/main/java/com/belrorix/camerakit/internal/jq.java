package com.belrorix.camerakit.internal;

/**
 * Wraps a completing source as a completable; one that already is a completable is returned as is.
 */
public abstract class jq {
    public static i86 a(ad2 source) {
        ObjectHelper.a(source, "source is null");
        if (source instanceof i86) {
            return (i86) source;
        }
        throw new IllegalArgumentException("Not a completable: " + source);
    }
}
