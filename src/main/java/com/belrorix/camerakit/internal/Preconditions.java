/*
 * Throws IllegalStateException naming the class's canonical name followed by " must be set" when
 * the object is null.
 */
package com.belrorix.camerakit.internal;

public abstract class Preconditions extends Checks {
    public static void requireSet(Object obj, Class cl) {
        if (obj == null) {
            throw new IllegalStateException(cl.getCanonicalName() + " must be set");
        }
    }
}
