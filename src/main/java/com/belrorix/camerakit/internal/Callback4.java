/*
 * Callback interface with one method, accept, which takes a PlayerListener.
 */
package com.belrorix.camerakit.internal;

public interface Callback4 {
    void accept(PlayerListener player);
}
