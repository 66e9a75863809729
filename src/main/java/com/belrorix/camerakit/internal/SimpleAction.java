/*
 * A task run with no arguments and no result.
 */
package com.belrorix.camerakit.internal;

public interface SimpleAction {
    void run();
}
