/*
 * Callback that takes no arguments; invoke returns its result as an Object.
 */
package com.belrorix.camerakit.internal;

public interface Function02 {
    Object invoke();
}
