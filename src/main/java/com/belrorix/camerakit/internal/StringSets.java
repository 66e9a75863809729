/*
 * Turns a string array into a read-only set that keeps first-seen order and drops duplicates. Any
 * attempt to modify it throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StringSets {
    private StringSets() {
    }

    /** An unmodifiable set of the given strings. */
    public static Set<String> a(String[] values) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(values)));
    }
}
