package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** Builds sets that keep their elements' order. */
public final class SetFactory {
    private SetFactory() {
    }

    public static <T> LinkedHashSet<T> linkedSetOf(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
