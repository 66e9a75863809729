/*
 * Mutable holder that pairs a lock object, given at construction, with a scheduled timeout future
 * and a retry counter.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHolder {

    public final Object lock;
    public ScheduledFuture timeoutFuture;
    public int retryCount;

    public ScheduledTaskHolder(Object obj) {
        this.lock = obj;
    }
}
