/*
 * Lets a three-argument function take one Object array, whose length must be exactly three.
 */
package com.belrorix.camerakit.internal;

public final class Array3Func implements RxFunction {
    public final TernaryFunction b;

    @Override
    public final Object apply(Object obj) {
        Object[] values = (Object[]) obj;
        if (values.length == 3) {
            return this.b.a(values[0], values[1], values[2]);
        }
        // E.g. a two-element array fails with "Array of size 3 expected but got 2".
        throw new IllegalArgumentException(bs.a("Array of size 3 expected but got ").append(values.length).toString());
    }

    public Array3Func(TernaryFunction function) {
        this.b = function;
    }
}
