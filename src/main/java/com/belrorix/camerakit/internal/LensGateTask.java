/*
 * Blocks whichever thread runs it until gate.state is TRUE, with null or FALSE keeping it waiting;
 * the loop rechecks after every wakeup and ignores interrupts.
 */
package com.belrorix.camerakit.internal;

/**
 * Holds the lens core's executor until the gate opens.
 */
public final class LensGateTask implements Runnable {
    public final LensGate gate;

    public LensGateTask(LensGate gate) {
        this.gate = gate;
    }

    @Override
    public void run() {
        LensGate gate = this.gate;
        gate.lock.lock();
        try {
            while (!Boolean.TRUE.equals(gate.state)) {
                gate.condition.awaitUninterruptibly();
            }
        } finally {
            gate.lock.unlock();
        }
    }
}
