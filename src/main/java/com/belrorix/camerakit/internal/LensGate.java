package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.*;

/**
 * The gate of a lens stream: its lens core, the relay of gate events, and the state (open when TRUE)
 * that waiting tasks check under the lock.
 */
public final class LensGate {
    public final LensCore2 lensCore;
    public final ObservableBridge relay;
    public final Lock lock = new ReentrantLock();
    public final Condition condition = this.lock.newCondition();
    public Boolean state;

    public LensGate(LensCore2 lensCore, ObservableBridge relay) {
        this.lensCore = lensCore;
        this.relay = relay;
    }
}
