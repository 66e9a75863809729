package com.belrorix.camerakit.internal;

public abstract class ApplicationModeHelper {
    /** Adds the string's hash to an accumulated hash and multiplies by the factor. */
    public static int hashCode(String value, int accumulated, int factor) {
        return (accumulated + value.hashCode()) * factor;
    }
}
