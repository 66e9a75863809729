/*
 * Callback contract with one method that receives a Marker28 value.
 */
package com.belrorix.camerakit.internal;

public interface ResultConsumer {
    void accept(Marker28 marker28);
}
