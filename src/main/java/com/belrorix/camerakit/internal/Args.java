/*
 * Throws NullPointerException naming the parameter when a required argument is null; for example,
 * checkNotNull(null, "id") ends its message with "id".
 */
package com.belrorix.camerakit.internal;

/** Argument checks of the generated constructors. */
public final class Args {
    private Args() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
