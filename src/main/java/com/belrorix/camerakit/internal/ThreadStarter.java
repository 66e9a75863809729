/*
 * Zero-argument function that starts the wrapped HandlerThread and returns Unit. Invoking it twice
 * throws IllegalThreadStateException, as any second Thread.start does.
 */
package com.belrorix.camerakit.internal;

import android.os.HandlerThread;

public final class ThreadStarter extends AbstractFunction implements NullaryFunction {

    public final HandlerThread thread;

    public ThreadStarter(HandlerThread thread) {
        super(0);
        this.thread = thread;
    }

    @Override
    public final Object invoke() {
        thread.start();
        return Unit2.INSTANCE;
    }

}
