/*
 * A callback that receives a single long timestamp on each onTimestamp call.
 */
package com.belrorix.camerakit.internal;

public interface TimestampListener extends BaseListener {
    void onTimestamp(long timestamp);
}
