package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** List helpers for arrays. */
public final class StringArrays {

    private StringArrays() {
    }

    /** A new list holding the array's elements, in order. */
    public static <T> List<T> asList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A new set holding the array's elements, in their first order. */
    public static <T> Set<T> asSet(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
