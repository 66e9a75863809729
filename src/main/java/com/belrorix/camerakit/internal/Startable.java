/*
 * Declares a contract with start and stop methods.
 */
package com.belrorix.camerakit.internal;

public interface Startable {
    void start();

    void stop();
}
