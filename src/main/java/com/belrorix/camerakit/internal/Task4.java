/*
 * Single-method contract for a unit of work with no arguments and no result.
 */
package com.belrorix.camerakit.internal;

public interface Task4 {
    void execute();
}
