/*
 * On subscription, schedules a task on the stored scheduler that delivers the stored value and
 * context to the emitter. Nothing is scheduled if the emitter is already disposed.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UpstreamOperatorSubscriber implements Consumer2 {
  public final TaskScheduler operator;
  public final Object value;
  public final EmissionContext context;

  public UpstreamOperatorSubscriber(TaskScheduler operator, EmissionContext context, Object value) {
    this.operator = operator;
    this.value = value;
    this.context = context;
  }

  public final void onSubscribe(ValueEmitter emitter) {
    DisposableEmitter disposableEmitter = (DisposableEmitter) emitter;
    if (!disposableEmitter.isDisposed()) {
      // The handle returned by scheduling is stored on the emitter through DisposableSlots.set.
      DisposableSlots.set(
          disposableEmitter,
          TaskScheduler.schedule(this.operator, new EmitValueTask(disposableEmitter, this.context, this.value)));
    }
  }
}
