package com.belrorix.camerakit.internal;

/**
 * Wraps a completing source as a completable; one that already is a completable is returned as is.
 */
public abstract class jq {
    public static ObservableBridge a(ad2 source) {
        ObjectHelper.a(source, "source is null");
        if (source instanceof ObservableBridge) {
            return (ObservableBridge) source;
        }
        throw new IllegalArgumentException("Not a completable: " + source);
    }
}
