/*
 * Runnable that flushes the owner's output, so a flush can be scheduled as a task.
 */
package com.belrorix.camerakit.internal;

public final class LogFlushRunnable implements Runnable {

    public final Owner owner;

    public LogFlushRunnable(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.output.flush();
    }
}
