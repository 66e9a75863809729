/*
 * Measures how each lens behaved while it was shown. For every lens state, each lens switch starts
 * a measurement that combines the time until that lens is removed, its last open or closed change,
 * its processing timings and its swipe result into one LensTimings. record turns that into a
 * LensSwipeEvent for the metrics sink. switchMap drops the previous state's measurements when a
 * new state arrives. Disposing the returned handle first signals the disposed subject, then
 * disposes the delayed wrapper.
 */
package com.belrorix.camerakit.internal;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * Measures the timings of each applied lens and records them to the metrics sink.
 */
public final class LensTimingsStream implements LensTimingsProvider {
  public final EventStream lensStates;
  public final EventStream openStates;
  public final EventStream lensSwipes;
  public final MetricsSink metricsSink;
  public final QualifiedSchedulers schedulers;
  public final Clock wallClock;
  public final Clock systemClock;
  public final long minSwipeDuration;
  public final TimeUnit minSwipeDurationTimeUnit;

  public LensTimingsStream(EventStream lensStates,
      EventStream openStates,
      EventStream lensSwipes,
      MetricsSink metricsSink,
      LensQualifiedSchedulers schedulers,
      Clock wallClock,
      Clock systemClock,
      long minSwipeDuration,
      TimeUnit minSwipeDurationTimeUnit) {
    Intrinsics.checkNotNullParameter(wallClock, "wallClock");
    Intrinsics.checkNotNullParameter(systemClock, "systemClock");
    Intrinsics.checkNotNullParameter(minSwipeDurationTimeUnit, "minSwipeDurationTimeUnit");
    this.lensStates = lensStates;
    this.openStates = openStates;
    this.lensSwipes = lensSwipes;
    this.metricsSink = metricsSink;
    this.schedulers = schedulers;
    this.wallClock = wallClock;
    this.systemClock = systemClock;
    this.minSwipeDuration = minSwipeDuration;
    this.minSwipeDurationTimeUnit = minSwipeDurationTimeUnit;
  }

  @Override
  public final Subscription subscribe() {
    // An emission on this subject finishes every measurement in progress, the same way a matching
    // remove event does.
    final EventSubject disposed = new EventSubject();
    final Subscription subscription = lensStates
        .switchMap(state -> lensTimings(disposed, (LensStateEvent) state))
        .subscribe((Consumer) timings -> record((LensTimings) timings));
    long delay = minSwipeDuration;
    TimeUnit timeUnit = minSwipeDurationTimeUnit;
    WorkScheduler scheduler = schedulers.scheduler();
    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    final Subscription delayedSubscription = new DelayedSubscription(delay, scheduler, subscription, timeUnit);
    return Subscriptions.fromAction(() -> {
      // Disposal is signalled before the subscription is torn down, so measurements in progress
      // see their finish first.
      disposed.onNext(Unit.INSTANCE);
      delayedSubscription.dispose();
    });
  }

  private void record(LensTimings timings) {
    ProcessingTimings processing = timings.processingTimings;
    long loadMillis = timings.loadMillis;
    // Milliseconds become seconds by dividing by 1000.0. E.g. activeMillis 3500 and loadMillis
    // 1200 report 2.3 after loading and 1.2 for loading. The event is stamped with the system
    // clock, while durations use the wall clock.
    metricsSink.record(new LensSwipeEvent(
        timings.lensId.id,
        processing.averageFrameMillis,
        processing.maxFrameMillis,
        timings.swipe,
        (timings.activeMillis - loadMillis) / 1000.0,
        loadMillis / 1000.0,
        timings.sessionMillis / 1000.0,
        systemClock.now(TimeUnit.MILLISECONDS)));
  }

  private StreamSource lensTimings(final EventSubject disposed, final LensStateEvent state) {
    // Each LensSwitchEvent in the state's lifecycle starts its own measurement, and flatMap keeps
    // earlier ones running beside it.
    return state.lifecycle().events().ofType(LensSwitchEvent.class)
        .flatMap((StreamMapper) event -> lensSwitchTimings(state, disposed, (LensSwitchEvent) event));
  }

  private StreamSource lensSwitchTimings(LensStateEvent state, EventSubject disposed, LensSwitchEvent switchEvent) {
    // The finish time below is measured from this start. That stream is shared through
    // publish().refCount(), so the buffer, takeUntil and combineLatest all use the one finish
    // value.
    final long startMillis = wallClock.now(TimeUnit.MILLISECONDS);
    final LensId lensId = switchEvent.lensId;

    // time from the switch until the lens is removed or the stream is disposed
    final SharedEventStream finishedTimeMillis = state.lifecycle().events()
        .ofType(LensRemoveEvent.class)
        .filter((ItemPredicate) removeEvent -> Intrinsics.areEqual(((LensRemoveEvent) removeEvent).lensId, lensId))
        .cast(Object.class)
        .mergeWith((StreamSource) disposed)
        .take(1L)
        .map(it -> wallClock.now(TimeUnit.MILLISECONDS) - startMillis)
        .publish()
        .refCount();

    // open state changes paired with the time they happened, until the lens finishes
    final LimitedEventStream lensOpeningTimes = openStates
        .map(openState -> openState instanceof LensOpenedEvent)
        .distinctUntilChanged()
        .publish()
        .refCount()
        .map(opened -> new Pair((Boolean) opened, wallClock.now(TimeUnit.MILLISECONDS)))
        .buffer((StreamSource) finishedTimeMillis)
        .map(items -> IterableExtensions.lastOrNull((Iterable) items))
        .take(1L);

    // processing timings paired with the time since subscribing to them
    final LongRef lensProcessingTimingsStartMillis = new LongRef();
    // Processing timings are delayed by the minimum swipe duration and stop once the lens
    // finishes.
    final TimingsSource processingTimings = state.processing().timings()
        .delay(minSwipeDuration, minSwipeDurationTimeUnit)
        .doOnSubscribe((Consumer) subscription -> {
          // The start is taken when the timings are subscribed, not at the switch, so the paired
          // duration counts from subscription.
          lensProcessingTimingsStartMillis.element = wallClock.now(TimeUnit.MILLISECONDS);
        })
        .takeUntil(finishedTimeMillis);
    // Each timings value is paired with the wall-clock time since subscription; e.g. subscribed at
    // 10000 ms and mapped at 12500 ms gives 2500.
    final ValueSource lastProcessingTimings = new LastItemSource(processingTimings)
        .map(timings -> new Pair(timings,
            wallClock.now(TimeUnit.MILLISECONDS) - lensProcessingTimingsStartMillis.element));
    EventStream lensProcessingTimings;
    // A source that can convert itself becomes a stream directly; any other is wrapped in
    // ValueSourceStream, so combineLatest always receives an EventStream.
    if ((Object) lastProcessingTimings instanceof StreamConvertible) {
      lensProcessingTimings = ((StreamConvertible) (Object) lastProcessingTimings).toEventStream();
    } else {
      lensProcessingTimings = new ValueSourceStream(lastProcessingTimings);
    }

    // combineLatest waits until the finish time, the opening state, the processing timings and a
    // swipe for this same lens have each emitted. LensTimingsCombiner then builds the result, and
    // take(1) ends the measurement after that single value.
    return EventStream.combineLatest(finishedTimeMillis,
        lensOpeningTimes,
        lensProcessingTimings,
        lensSwipes.filter((ItemPredicate) swipe -> Intrinsics.areEqual(((LensSwipeResult) swipe).lensId, lensId)),
        new LensTimingsCombiner(lensId))
        .take(1L);
  }

  @Override
  public final EventStream events() {
    return LensTimingsProviders.events(this);
  }
}
