/*
 * Constructing an instance only calls SecureRandomHolder.ensureInitialized.
 */
package com.belrorix.camerakit.internal;

public final class Bootstrap {
    public Bootstrap() {
        SecureRandomHolder.ensureInitialized();
    }
}
