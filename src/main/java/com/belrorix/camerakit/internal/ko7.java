package com.belrorix.camerakit.internal;

/**
 * Supplies a scheduler: {@link #j} supplies the single-thread one.
 */
public interface ko7 {
    Object get();

    ko7 j = () -> Schedulers2.singleScheduler;
}
