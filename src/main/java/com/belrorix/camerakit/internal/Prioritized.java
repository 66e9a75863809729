/*
 * Contract for objects that report an integer priority.
 */
package com.belrorix.camerakit.internal;

public interface Prioritized {
    int getPriority();
}
