package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The tasks waiting on one executor; the executor is shut down once none is left.
 */
public final class TaskRegistry {
    public final Set<TaskCallback> tasks = new HashSet<>();
    public ExecutorService executorService;

    public TaskRegistry(ExecutorService executorService) {
        this.executorService = executorService;
    }
}
