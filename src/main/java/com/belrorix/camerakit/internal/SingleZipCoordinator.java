package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.SingleObserver;

/**
 * Zips the values of several single-value sources: {@link #d} observes them, {@link #e} holds
 * their values and {@link #b} receives the result; the count is of the sources still to answer.
 */
public abstract class SingleZipCoordinator extends AtomicInteger {
    public ZipSingleObserver[] d;
    public Object[] e;
    public SingleObserver b;

    /** Takes the value of the source at {@code index}. */
    public abstract void a(int index, Object value);
}
