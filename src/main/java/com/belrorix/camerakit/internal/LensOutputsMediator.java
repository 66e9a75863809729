/*
 * Turns input contexts into lens output events. Each input's result is merged into one shared
 * requestEvents stream. That stream drives two paths: output requests query the lens and run it
 * through the OutputProvider, and turned-off states map straight to ActionEvent. A request's query
 * is cut short when a matching turned-off state or ArTarget.INSTANCE arrives. Values pushed
 * through getConsumer go to a serialized relay, and the outputs stream is built lazily on first
 * access.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class LensOutputsMediator implements OutputsContract {
  public final Observable2 inputs;
  public final QueryExecutor queryHandler;
  public final MarkerInterface4 markerSource;
  public final OutputProvider outputProvider;
  public final Clock clock;
  public final EventStream relay;
  public final LazyObservable requestEvents;
  public final Lazy2 outputsLazy;

  public static final SingleSource sendRequest(LensOutputsMediator mediator, LensOutputRequest request) {
    Intrinsics2.checkNotNullParameter(mediator, "");
    // The query ends at the first matching event on requestEvents.
    return mediator.queryOutputsFor(request.lensId).takeUntil(mediator.requestEvents.filter(value -> matchesRequest(request, (AbstractHolder2)value)));
  }

  public static final boolean matchesRequest(LensOutputRequest request, AbstractHolder2 event) {
    // Stops a request when its lens is turned off, matching on the lens id, or when
    // ArTarget.INSTANCE arrives for any lens.
    return event instanceof TurnedOffFilterState && Intrinsics2.areEqual(((TurnedOffFilterState) event).filterInfo.value, request.lensId) || Intrinsics2.areEqual(event, ArTarget.INSTANCE);
  }

  public final Observable2 queryOutputsFor(NonBlankString lensId) {
    // Empty query results are dropped, so the stream emits only for found lenses, taking the first
    // lens of each list. The result is shared among subscribers.
    QueryResultObservable query = queryHandler.query(new GroupLensesQuery(lensId)).filter(value -> hasResults((List)value)).map(value -> firstResult((List)value));
    return new ShareableObservable(query).share();
  }

  public static final SingleSource handleEvent(LensOutputsMediator mediator, AbstractHolder2 event) {
    Intrinsics2.checkNotNullParameter(mediator, "");
    // A turned-off state yields one ActionEvent. A request yields one ActionEvent per value the
    // provider emits, and any other event yields nothing.
    return event instanceof TurnedOffFilterState ? Observable2.just(ActionEvent.INSTANCE) : event instanceof LensOutputRequest ?
        mediator.queryOutputsFor(((LensOutputRequest) event).lensId).flatMap(value -> handleOutput(mediator, (InternalLens)value)) : EmptyStream.INSTANCE;
  }

  public static final SingleSource getResultOutput(Context2 context) {
    return context.getResult().toSingle();
  }

  public static final SingleSource handleOutput(LensOutputsMediator mediator, InternalLens lens) {
    Intrinsics2.checkNotNullParameter(mediator, "");
    OutputProvider provider = mediator.outputProvider;
    Intrinsics2.checkNotNullExpressionValue(lens, "");
    return ((Observable2)((LensOutputProvider) provider).provide(lens)).map(value -> createOutput(lens, mediator, (Boolean)value));
  }

  /**
   * Ignores the provided Boolean and always yields the ActionEvent singleton.
   */
  public static final AbstractDefaultBase2 createOutput(InternalLens lens, LensOutputsMediator mediator, Boolean b) {
    Intrinsics2.checkNotNullParameter(mediator, "");
    lens.getClass();
    return ActionEvent.INSTANCE;
  }

  public static final boolean hasResults(List result) {
    return !result.isEmpty();
  }

  public static final InternalLens firstResult(List result) {
    Intrinsics2.checkNotNullExpressionValue(result, "");
    return (InternalLens) CollectionHelper.first(result);
  }

  public LensOutputsMediator(Observable2 inputs, QueryExecutor queryHandler, MarkerInterface4 markerSource, OutputProvider outputProvider, Clock clock, EventSink eventSink) {
    this.inputs = inputs;
    this.queryHandler = queryHandler;
    this.markerSource = markerSource;
    this.outputProvider = outputProvider;
    this.clock = clock;
    this.relay = Factories.create().toSerialized();
    // Each input context contributes its result as a single value. refCount shares one upstream
    // subscription among all subscribers.
    requestEvents = inputs.flatMap(value -> getResultOutput((Context2)value)).refCount();
    outputsLazy = Lazies.lazy(new LensAttachmentObservable(this));
  }

  @Override
  public final Consumer2 getConsumer() {
    EventStream relay = this.relay;
    // Values are forwarded to the serialized relay, so calls from several threads are delivered
    // one at a time.
    return value -> relay.send(value);
  }

  @Override
  public final Observable2 getOutputs() {
    Object value = outputsLazy.getValue();
    Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
    return (Observable2) value;
  }

  public final Observable2 getRequestStream() {
    return requestEvents.ofType(LensOutputRequest.class).flatMap(value -> sendRequest(this, (LensOutputRequest)value));
  }

  public final Observable2 getEventStream() {
    return requestEvents.flatMap(value -> handleEvent(this, (AbstractHolder2)value));
  }
}
