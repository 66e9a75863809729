/*
 * Zips one source by wrapping its value in a one-element array for the parent's zipper.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Objects;
import unnamed.*;

public final class SingletonArrayFunc implements Function {
    public final ZipArrayOperator b;

    public SingletonArrayFunc(ZipArrayOperator parent) {
        this.b = parent;
    }

    @Override
    public final Object apply(Object value) {
        Object result = this.b.c.apply(new Object[]{value});
        // A null from the zipper fails here instead of flowing downstream.
        Objects.requireNonNull(result, "The zipper returned a null value");
        return result;
    }
}
