/*
 * Passes a single value to the zip combiner as a one-element array and returns the combined
 * result.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Objects;

public final class ZipperFunction2 implements IoThrowingFunction {
    public final ZipArraySource zipper;

    public ZipperFunction2(ZipArraySource source) {
        this.zipper = source;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        Object apply = this.zipper.combiner.apply(new Object[]{obj});
        // A null result from the combiner raises NullPointerException with this message instead of
        // being returned.
        Objects.requireNonNull(apply, "The zipper returned a null value");
        return apply;
    }
}
