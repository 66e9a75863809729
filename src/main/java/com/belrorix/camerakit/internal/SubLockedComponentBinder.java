/*
 * Ties lens-locking events to the parent's scheduler. connect subscribes to the events given at
 * construction and to the parent config's lensLockingStream. For every locking event, it hands the
 * sub-locked provider and that event to the parent's scheduler. Both subscriptions go into one
 * DisposableSet.
 */
package com.belrorix.camerakit.internal;

public final class SubLockedComponentBinder
  implements Provider2
{
  public final ProcessorBuilder parent;
  public final Provider2 subLockedComponent;
  public final ObservableBridge events;

  /**
   * The effect is the scheduler call. Returning UnitSingleton.a only lets this method serve as a mapping
   * step.
   */
  public static final UnitSingleton onSubLockedResult(ProcessorBuilder processorBuilder, Provider2 provider, LensLockingEvent lensLockingEvent)
  {
    // The scheduler call is made once per event, in stream order.
    processorBuilder.scheduler.a(provider, lensLockingEvent);
    return UnitSingleton.a;
  }

  @Override
  public final ObservableBridge asObservable()
  {
    return ObservableHelper.asObservable(this);
  }

  @Override
  public final DisposableHandle connect()
  {
    DisposableSet promptTypes = new DisposableSet();
    // events is only subscribed with l(), and its items are not used here.
    promptTypes.a(this.events.l());
    // parent.config must be a LensLockingConfig, or the cast fails when connect runs.
    promptTypes.a(((LensLockingConfig)this.parent.config).lensLockingStream.n(event -> onSubLockedResult(this.parent, this.subLockedComponent, (LensLockingEvent)event)).l());

    return promptTypes;
  }

  /**
   * Because the field is an ObservableBridge, the wd6 argument must be one.
   */
  public SubLockedComponentBinder(wd6 events, ProcessorBuilder processorBuilder, Provider2 provider2) {
    this.events = events;
    this.parent = processorBuilder;
    this.subLockedComponent = provider2;
  }
}
