/*
 * Drives a locked-lens button. The component's locked-button events become view models
 * (UnlockedState carrying the lens, or HiddenState), and the resulting stream is composed with
 * mainScheduler. connect pairs each view consumer from events with that state stream and pushes
 * each state into the consumer on the UI scheduler. A second chain reads each consumer's own
 * events and turns every LensRequest into a lens fetch by group id, an analytics event and a
 * LensResponse for the component. Both subscriptions share one DisposableSet that is returned to
 * the caller.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import unnamed.*;

public final class LensFlowController
  implements ConnectableSource
{
  public final QueryExecutor lensRepository;
  public final Dispatchable component;
  public final QualifiedSchedulers scheduler;
  public final ObservableComposer mainScheduler;
  public final ObservableBridge events;
  public final AnalyticsEventHandler analytics;

  public static final PushSource mapEvents(ViewModelConsumer viewModelConsumer)
  {
    // The consumer must be a DefaultLockedButtonView, or the cast fails. Its events are read
    // through eventsDelegate.getValue().
    return (ObservableBridge)((DefaultLockedButtonView)viewModelConsumer).eventsDelegate.getValue();
  }

  public static final LockedButtonViewModel mapAction(LockedButtonEvent lockedButtonEvent)
  {
    // Only UnlockedEvent and HiddenEvent are handled, and any other event throws e76.
    if (lockedButtonEvent instanceof UnlockedEvent) {
      return (LockedButtonViewModel)new UnlockedState(((UnlockedEvent)lockedButtonEvent).lens);
    } else if (lockedButtonEvent instanceof HiddenEvent) {
      return (LockedButtonViewModel)HiddenState.INSTANCE;
    } else {
      throw new e76();
    }

  }

  public static final sl7 lensRequest(LensFlowController lensFlowController, LensRequest lensRequest)
  {
    // Only the request's groupId is used for the lookup.
    return LensSelectors.fetchLens(lensFlowController.lensRepository, lensRequest.groupId);
  }

  public static final LensResponse lensResponse(LensFlowController lensFlowController, InternalLens internalLens)
  {
    // AnalyticsEvent(2) is sent once per fetched lens, before the response is built. The response
    // carries only the lens id.
    lensFlowController.analytics.handle(new AnalyticsEvent(2));
    return new LensResponse(internalLens.id);
  }

  /**
   * In the pair, b is the view consumer and c is the state from the mh6.a combination in connect.
   */
  public static final void dispatchEffect(zk6 pair)
  {
    ViewModelConsumer viewModelConsumer = (ViewModelConsumer)pair.b;
    LockedButtonViewModel lockedButtonViewModel = (LockedButtonViewModel)pair.c;
    viewModelConsumer.accept(lockedButtonViewModel);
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
    // This is built once per connect call. The component must be a LensActionSource, or the cast
    // fails.
    pa6 uiState = ((LensActionSource)this.component)
            .lockedButtonEvents()
            .n(event -> mapAction((LockedButtonEvent) event))
            .a(this.mainScheduler)
            .f(HiddenState.INSTANCE)
            .f();
    // For each view consumer, its events are filtered by EventPredicate, then a(LensRequest.class)
    // is applied before v starts a fetch per request. Responses go to the component's
    // lensResponses.
    promptTypes.a(
            this.events.a(this.scheduler.uiScheduler())
                    .s(consumer -> mapEvents((ViewModelConsumer) consumer))
                    .a(new EventPredicate())
                    .a(LensRequest.class)
                    .v(request -> lensRequest(this, (LensRequest) request))
                    .n(lens -> lensResponse(this, (InternalLens) lens))
                    .d(((LensActionSource)this.component)
                    .lensResponses)
    );

    // Each consumer and state pair is delivered on the UI scheduler.
    promptTypes.a(mh6.a(this.events, uiState).a(this.scheduler.uiScheduler()).d((ConsumerFunction) pair -> {
      dispatchEffect((zk6) pair);
    }));

    return promptTypes;
  }

  /**
   * promptSourceFactory is stored as mainScheduler and observable as events. The parameter order
   * differs from the field order, so callers must follow this signature.
   */
  public LensFlowController(AnalyticsEventHandler analyticsEventHandler, Dispatchable dispatchable, QueryExecutor queryExecutor, QualifiedSchedulers scheduler, ObservableBridge observable, ObservableComposer promptSourceFactory) {
    this.events = observable;
    this.component = dispatchable;
    this.scheduler = scheduler;
    this.mainScheduler = promptSourceFactory;

    this.analytics = analyticsEventHandler;
    this.lensRepository = queryExecutor;
  }
}
