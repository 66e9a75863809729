/*
 * Wraps one element in Collections.singletonList, giving an immutable list of size one.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;

/**
 * Lists of one element.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
