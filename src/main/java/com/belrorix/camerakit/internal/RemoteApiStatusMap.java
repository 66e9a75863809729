/*
 * Table from each remote API response status ordinal to a case number from 1 to 9 for switch
 * statements over that status.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public abstract class RemoteApiStatusMap {
  public static final int[] $SwitchMap$com$snap$camerakit$lenses$LensesComponent$RemoteApiService$Response$Status;

  static {
    // Filled in a local array and published only when complete; with no per-entry guards, a
    // missing constant here makes class initialization fail.
    int[] ordinals = new int[LensesComponent.RemoteApiService.Response.Status.values().length];
    ordinals[LensesComponent.RemoteApiService.Response.Status.SUCCESS.ordinal()] = 1;
    ordinals[LensesComponent.RemoteApiService.Response.Status.REDIRECTED.ordinal()] = 2;
    ordinals[LensesComponent.RemoteApiService.Response.Status.BAD_REQUEST.ordinal()] = 3;
    ordinals[LensesComponent.RemoteApiService.Response.Status.ACCESS_DENIED.ordinal()] = 4;
    ordinals[LensesComponent.RemoteApiService.Response.Status.NOT_FOUND.ordinal()] = 5;
    ordinals[LensesComponent.RemoteApiService.Response.Status.TIMEOUT.ordinal()] = 6;
    ordinals[LensesComponent.RemoteApiService.Response.Status.REQUEST_TOO_LARGE.ordinal()] = 7;
    ordinals[LensesComponent.RemoteApiService.Response.Status.INTERNAL_SERVICE_ERROR.ordinal()] = 8;
    ordinals[LensesComponent.RemoteApiService.Response.Status.CANCELLED.ordinal()] = 9;
    $SwitchMap$com$snap$camerakit$lenses$LensesComponent$RemoteApiService$Response$Status = ordinals;
  }
}
