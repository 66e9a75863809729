/*
 * Runnable that releases the owner's resource; owner.resource is read when run is called, not at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class OwnerReleaseRunnable implements Runnable {

    public final Owner owner;

    public OwnerReleaseRunnable(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.resource.release();
    }
}
