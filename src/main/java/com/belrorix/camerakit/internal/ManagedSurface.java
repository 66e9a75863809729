/*
 * Surface over a SurfaceTexture that notifies its owner once when released.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class ManagedSurface extends Surface {
    public static int mode;
    public static boolean modeResolved;
    public boolean released;
    public final SurfaceOwner owner;

    public ManagedSurface(SurfaceOwner owner, SurfaceTexture surfaceTexture) {
        super(surfaceTexture);
        this.owner = owner;
    }

    @Override
    public final void release() {
        super.release();
        // Locking on the owner serializes releases across its surfaces. The flag makes message 2
        // reach the owner's handler only on the first release, while super.release still runs on
        // every call.
        synchronized (this.owner) {
            if (!this.released) {
                SurfaceOwner surfaceOwner = this.owner;
                surfaceOwner.handler.getClass();
                surfaceOwner.handler.sendEmptyMessage(2);
                this.released = true;
            }
        }
    }
}
