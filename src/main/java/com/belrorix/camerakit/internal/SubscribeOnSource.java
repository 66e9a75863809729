/*
 * Signal that, for each subscriber, wraps the observer in a SubscribeOnObserver together with this
 * instance, which carries the scheduler, and then subscribes that wrapper to the stored source.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeOnSource extends Signal {
  
  public final DelayedSignal source;
  
  public final TaskScheduler scheduler;
  
  public SubscribeOnSource(DelayedSignal source, TaskScheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }
  
  @Override
  public final void subscribeActual(ErrorAwareObserver observer) {
    this.source.subscribe(new SubscribeOnObserver(this, observer));
  }
}
