package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers for arrays. */
public final class StringArrays {

    private StringArrays() {
    }

    /** A new list holding the array's elements, in order. */
    public static <T> List<T> asList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
