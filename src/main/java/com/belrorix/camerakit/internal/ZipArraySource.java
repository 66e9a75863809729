package com.belrorix.camerakit.internal;

/**
 * The source of a zip: its combiner turns the array of the zipped sources' latest items into one item.
 */
public final class ZipArraySource {
    public final IoThrowingFunction combiner;

    public ZipArraySource(IoThrowingFunction combiner) {
        this.combiner = combiner;
    }
}
