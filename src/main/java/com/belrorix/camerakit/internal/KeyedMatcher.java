/*
 * Contract for objects that derive an int key from a value and test whether a value matches.
 */
package com.belrorix.camerakit.internal;

public interface KeyedMatcher {
    int keyOf(Object obj);

    boolean matches(Object obj);
}
