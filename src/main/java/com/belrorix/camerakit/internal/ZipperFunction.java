/*
 * Adapts one value to the zipper's array-taking function. The value goes into a one-element array
 * for zipper.c. A null result is rejected with NullPointerException carrying the message shown.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Objects;

public final class ZipperFunction implements RxFunction {
    public final ZipArrayOperatorBase zipper;

    public ZipperFunction(ZipArrayOperatorBase zipper) {
        this.zipper = zipper;
    }

    @Override
    public final Object apply(Object value) throws IOException {
        Object[] args = {value};
        Object result = this.zipper.c.apply(args);
        Objects.requireNonNull(result, "The zipper returned a null value");
        return result;
    }
}
