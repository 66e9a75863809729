/*
 * When run, passes the stored metadata and scheduler handle to the report method of the owner's
 * lensResult; all three are captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class ReportingTask implements Runnable {
  public final ReportingOwner owner;
  public final SchedulerHandle result;
  public final RequestMetadata params;

  public ReportingTask(ReportingOwner owner, SchedulerHandle result, RequestMetadata params) {
    this.owner = owner;
    this.result = result;
    this.params = params;
  }

  @Override
  public final void run() {
    owner.lensResult.report(params, result);
  }
}
