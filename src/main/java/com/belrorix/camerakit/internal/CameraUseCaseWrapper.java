/*
 * Adapts another CameraUseCase: getStream returns the wrapped stream after it has been scheduled
 * once at construction, and getConsumer returns the wrapped consumer as it is.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Wraps a camera use case, moving its stream onto the given scheduler.
 */
public final class CameraUseCaseWrapper implements CameraUseCase {

    public final ValueConsumer3 source;
    public final ScheduledObservable scheduledUseCase;

    public CameraUseCaseWrapper(CameraUseCase cameraUseCase, ExecutorSchedulerWrapper scheduler) {
        Preconditions3.checkParameterNotNull(cameraUseCase, "cameraUseCase");
        Preconditions3.checkParameterNotNull(scheduler, "scheduler");
        // The scheduled stream is built once here, so every getStream call returns the same
        // instance and nothing is wrapped again.
        this.scheduledUseCase = cameraUseCase.getStream().scheduleOn(scheduler);
        this.source = cameraUseCase.getConsumer();
    }

    @Override
    public ValueConsumer3 getConsumer() {
        return source;
    }

    @Override
    public Observable2 getStream() {
        return scheduledUseCase;
    }
}
