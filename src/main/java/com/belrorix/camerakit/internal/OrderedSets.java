package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class OrderedSets {
    /** An unmodifiable set of the given elements, in their order. */
    public static Set b(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
