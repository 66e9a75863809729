package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DisposeRunnable implements Runnable {
    public final ReleasableHolder holder;

    public DisposeRunnable(ReleasableHolder holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.releasable.release();
    }
}
