package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists that cannot be changed.
 */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** A fixed-size list view of {@code elements}. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /** An unmodifiable list of {@code elements}. */
    public static <T> List<T> of(T[] elements) {
        return elements.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
