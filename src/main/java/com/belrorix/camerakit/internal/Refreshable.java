/*
 * Interface for objects that can be told to refresh; refresh takes no arguments and returns
 * nothing.
 */
package com.belrorix.camerakit.internal;

public interface Refreshable {
    void refresh();
}
