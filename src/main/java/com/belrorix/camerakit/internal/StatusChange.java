package com.belrorix.camerakit.internal;

/** One change of a lease's status. */
public final class StatusChange {
    public final Lease lease;
    public final int status;

    public StatusChange(Lease lease, int status) {
        this.lease = lease;
        this.status = status;
    }
}
