/*
 * Checked exception that carries only a message string.
 */
package com.belrorix.camerakit.internal;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String str) {
        super(str);
    }
}
