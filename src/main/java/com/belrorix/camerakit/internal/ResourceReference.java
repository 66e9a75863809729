/*
 * An interface with one method, close(), which takes and returns nothing.
 */
package com.belrorix.camerakit.internal;

public interface ResourceReference {
    void close();
}
