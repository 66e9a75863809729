/*
 * Interface combining QueueSubscription2 and RequestHandle with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ReadWriteChannel extends QueueSubscription2, RequestHandle {
}
