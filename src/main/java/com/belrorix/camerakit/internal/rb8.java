package com.belrorix.camerakit.internal;

/**
 * The scheduler that runs tasks on the calling thread, one after another: {@link #d} is the one instance.
 */
public final class rb8 extends ua7 {
    public static final rb8 d = new rb8();

    @Override
    public ta7 a() {
        return new TrampolineWorker();
    }
}
