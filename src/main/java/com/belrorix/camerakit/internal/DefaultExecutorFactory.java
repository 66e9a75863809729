/*
 * Supplies and disposes of a shared executor: getValue creates a new cached thread pool whose
 * threads are named from the grpc-default-executor pattern, and setValue takes such an executor
 * back and shuts it down.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.*;

public final class DefaultExecutorFactory implements ValueHolder2 {

    @Override
    public final void setValue(Object obj) {
        ((ExecutorService) ((Executor) obj)).shutdown();
    }

    @Override
    public final Object getValue() {
        return Executors.newCachedThreadPool(ThreadFactories.newThreadFactory("grpc-default-executor-%d"));
    }

    @Override
    public final String toString() {
        return "grpc-default-executor";
    }
}
