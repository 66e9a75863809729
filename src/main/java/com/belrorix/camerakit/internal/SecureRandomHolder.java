package com.belrorix.camerakit.internal;

import java.security.SecureRandom;

/**
 * Holds only a static hook and is never instantiated.
 */
public abstract class SecureRandomHolder {
    // Reads the shared instance so that its holder class gets loaded.
    public static void ensureInitialized() {
        SecureRandom random = SecureRandoms.INSTANCE;
    }

}
