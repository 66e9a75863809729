package com.belrorix.camerakit.internal;

/**
 * A lens core: the worker its tasks run on one after another, the consumer that asks it to refresh,
 * and the disposables that end with it.
 */
public class LensCore2 {
    public ta7 executor;
    public jl1 refreshes;
    public final ff1 disposables = new ff1();
}
