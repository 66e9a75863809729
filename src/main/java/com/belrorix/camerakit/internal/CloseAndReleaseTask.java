/*
 * Runnable that closes the holder's resource, then calls its releaser in a finally block, so the
 * release still happens when close throws.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CloseAndReleaseTask implements Runnable {

    public final ClosableResource task;

    public CloseAndReleaseTask(ClosableResource task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.resource.close();
        } finally {
            this.task.releaser.release();
        }
    }
}
