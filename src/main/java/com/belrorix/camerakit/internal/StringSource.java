/*
 * Wraps a string list; the static items method returns that same list instance, uncopied.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

/** A source of strings. */
public final class StringSource {
    private final List<String> items;

    public StringSource(List<String> items) {
        this.items = items;
    }

    public static List<String> items(StringSource source) {
        return source.items;
    }
}
