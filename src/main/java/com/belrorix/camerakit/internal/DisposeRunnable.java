/*
 * Runnable that releases the holder's releasable when run, reading the field at run time rather
 * than at construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DisposeRunnable implements Runnable {
    public final ReleasableHolder2 holder;

    public DisposeRunnable(ReleasableHolder2 holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.releasable.release();
    }
}
