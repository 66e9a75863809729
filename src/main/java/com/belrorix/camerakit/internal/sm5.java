package com.belrorix.camerakit.internal;

import unnamed.Function;

/** Zips the latest values of its sources with a zipper function. */
public final class sm5 {
    public final Function c;

    public sm5(Function zipper) {
        this.c = zipper;
    }
}
