/*
 * Marks a lease invalid by setting its status to 5 and appending a matching StatusChange. A null
 * lease is ignored.
 */
package com.belrorix.camerakit.internal;

public final class LeaseInvalidator implements Marker15 {
  public void invalidate(Lease lease) {
    if (lease != null) {
      // 5 is the INVALID lease status
      EnumPreconditions.checkNotNull(5, "leaseStatus");
      lease.status = 5;
      // Appended after the status field is set, so status and the recorded change agree once the
      // method returns.
      lease.statusChanges.add(new StatusChange(lease, 5));
    }
  }
}
