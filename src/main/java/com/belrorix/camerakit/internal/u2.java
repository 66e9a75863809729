/*
 * Declares one action with no arguments and no result.
 */
package com.belrorix.camerakit.internal;

public interface u2 {
    void run();
}
