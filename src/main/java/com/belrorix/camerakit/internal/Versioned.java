/*
 * Interface for objects that report an integer version.
 */
package com.belrorix.camerakit.internal;

public interface Versioned {
    int getVersion();
}
