/*
 * Declares one method, a, that takes nothing and returns an int.
 */
package com.belrorix.camerakit.internal;

public interface xi4 {
    int a();
}
