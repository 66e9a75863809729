/*
 * Handle for a request, accepting a deadline or a cancellation.
 */
package com.belrorix.camerakit.internal;

public interface RequestHandle {
    void setDeadline(long deadline);

    void cancel();
}
