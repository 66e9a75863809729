package com.belrorix.camerakit.internal;

/**
 * A lens core: the worker its tasks run on one after another, the consumer that asks it to refresh,
 * and the disposables that end with it.
 */
public class LensCore2 {
    public TaskWorker executor;
    public ConsumerFunction refreshes;
    public final DisposableSet disposables = new DisposableSet();
}
