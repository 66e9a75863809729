/*
 * Declares one boolean test, isEquivalent, taking two objects.
 */
package com.belrorix.camerakit.internal;

public interface ObjectEquivalence {
    boolean isEquivalent(Object obj, Object obj2);
}
