/*
 * Links reactive streams once subscribe is called. Each value from events is observed on the
 * store's scheduler and turned into a single-valued source. The event from that source is mapped
 * and sent to the dispatcher. It is then mapped to a presenter action, which feeds the event
 * source's consumer. Separately, inputs from the event source are mapped to actions on the
 * scheduler field and combined with events. In each combined pair, the action is applied to the
 * result. Both subscriptions go into one container, which is returned to the caller.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventPipeline implements EventSubscriber {
    public final Consumer2 consumer;
    public final EventSink dispatcher;
    public final EventSource2 eventSource;
    public final Observable2 events;
    public final PromptSourceFactory scheduler;
    public final Clock store;

    public EventPipeline(
            Observable2 observable2,
            PromptSourceFactory scheduler,
            EventSource2 eventSource2,
            Clock store,
            EventSink dispatcher,
            Consumer2 consumer2
    ) {
        events = observable2;
        this.scheduler = scheduler;
        eventSource = eventSource2;
        this.store = store;
        this.dispatcher = dispatcher;
        consumer = consumer2;
    }

    /**
     * Used by flatMapSingle in subscribe to flatten each emitted result into the event stream.
     */
    public static final SingleSource unwrap(Result2 result) {
        return result.asSingle();
    }

    /**
     * The mapper's return value is cast to ArBarPresenter, so a mapper returning another type
     * throws ClassCastException here.
     */
    public static final ArBarPresenter mapEventToAction(
            Callback2 function,
            ArEvent event
    ) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ArBarPresenter) function.invoke(event);
    }

    public static final void dispatchEvent(
            EventPipeline pipeline,
            ArEvent event
    ) {
        Intrinsics2.checkNotNullParameter(pipeline, "");
        // Checks that the event is not null before it is mapped through ArEventMapper and cast to
        // the SinkEvent the dispatcher accepts.
        Intrinsics2.checkNotNullExpressionValue(event, "event");
        pipeline.dispatcher.send(
                (SinkEvent) ArEventMapper.INSTANCE.invoke(event)
        );
    }

    public static final void reportUnhandled(
            EventPipeline pipeline,
            ArBarPresenter action
    ) {
        Intrinsics2.checkNotNullParameter(pipeline, "");
        // The consumer gets Unit only for actions that are not UnhandledEvent; UnhandledEvent
        // actions pass through without a signal.
        if (!(action instanceof UnhandledEvent)) {
            pipeline.consumer.accept(Unit3.INSTANCE);
        }
    }

    public static final Action mapInputToAction(
            Callback2 function,
            Input input
    ) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Action) function.invoke(input);
    }

    /**
     * pair.first comes from events and pair.second from the mapped inputs, matching the argument
     * order of combineLatest in subscribe.
     */
    public static final void handleResult(Pair2 pair) {
        Result2 result = (Result2) pair.first;
        Action action = (Action) pair.second;
        result.accept(action);
    }

    @Override
    public final Disposable2 subscribe() {
        CompositeDisposable s = new CompositeDisposable();
        // Observing on the store's scheduler happens before unwrapping, so dispatchEvent runs on
        // that scheduler for each unwrapped event, and it runs before the action mapping below.
        Observable2 map = events.observeOn(this.store.scheduler()).flatMapSingle(result -> unwrap((Result2) result)).doOnNext(v -> dispatchEvent(EventPipeline.this, (ArEvent) v));
        // Each dispatched event becomes a presenter action through the default mapper and is
        // reported before it reaches the event source's consumer.
        s.add(map.map(event -> {
            Callback2 mapper = ArBarPresenterMapper.DEFAULT;
            return mapEventToAction(mapper, (ArEvent) event);
        }).doOnNext(action -> reportUnhandled(EventPipeline.this, (ArBarPresenter) action)).subscribe(eventSource.consumer()));
        // Inputs are mapped to actions by ResultToStateMapper4 and then handed to the scheduler
        // field, not to the store's scheduler.
        Observable2 map2 = eventSource.inputs().map(event -> mapInputToAction(
                ResultToStateMapper4.INSTANCE,
                (Input) event
        )).observeOn(this.scheduler);
        // events is also used here as a second, separate source, so it feeds both subscriptions.
        // Combined pairs are handled on the store's scheduler.
        s.add(
                ObservableCombiner.combineLatest(events, map2).observeOn(this.store.scheduler()).subscribe(pair -> handleResult((Pair2) pair))
        );
        // The caller owns this container, which holds both subscriptions added above.
        return s;
    }

    @Override
    public final Observable2 lifecycle() {
        return ObservableHelper.asObservable(this);
    }
}
