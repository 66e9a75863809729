/*
 * Holds one SharedProvider, created when the class loads, in a static field.
 */
package com.belrorix.camerakit.internal;

public final class ProviderHolder2 {
    public static final SharedProvider instance = new SharedProvider();
}
