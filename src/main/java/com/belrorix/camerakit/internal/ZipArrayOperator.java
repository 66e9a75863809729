package com.belrorix.camerakit.internal;

import unnamed.Function;

/** Zips the latest values of its sources with a zipper function. */
public final class ZipArrayOperator {
    public final Function c;

    public ZipArrayOperator(Function zipper) {
        this.c = zipper;
    }
}
