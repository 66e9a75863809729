package com.belrorix.camerakit.internal;

/**
 * Checks of the JSON tree classes.
 */
public final class JsonPreconditions {
    private JsonPreconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
