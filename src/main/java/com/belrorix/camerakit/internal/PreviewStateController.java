/*
 * Turns actions pushed through actions() into a stream of preview states. Start and stop actions
 * drive the state machine. After a start, each enabled flag update maps to Idle when false, or to
 * Pending when true, and ShowAction values then yield ShownState through a separate subject. The
 * state pipeline is built lazily and shared, then merged with that subject to form states().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PreviewStateController implements OverlapStateController {
    public final CallbackMarker source;
    /**
     * Side channel for ShownState values. It is merged into states() outside the shared pipeline,
     * so its values skip that pipeline's startWith and distinctUntilChanged.
     */
    public final PublishSubject2 stateSubject;
    /**
     * Serialized so that calls to the consumer from several threads are delivered into the relay
     * one at a time.
     */
    public final SerializedSubject2 relay;
    public final Consumer2 consumer;
    public final Observable2 stateObservable;

    /**
     * Receives only start or stop actions, because observeStates filters the rest. A start follows
     * the enabled flag updates, and a stop resets to IdleState.
     */
    public static final ObservableSource2 switchOnAction(PreviewStateController this$0, OverlapAction action) {
        Intrinsics2.checkNotNullParameter(this$0, "");
        Observable2 states;
        if (action instanceof StartAction) {
            // Each enabled value is mapped in order; concatMap subscribes to the next inner stream
            // only after the current one completes.
            states = DefaultCallbackMarker.enabledUpdates.concatMap(given0 -> observeEnabled(this$0, (Boolean) given0));
        } else {
            states = Observable2.just(IdleState.INSTANCE);
        }
        return states;
    }

    public PreviewStateController(CallbackMarker source) {
        this.source = source;
        this.stateSubject = PublishSubject2.create();
        SerializedSubject2 serializedRelay = this.relay = PublishSubject2.create().toSerialized();
        this.consumer = given0 -> serializedRelay.onNext(given0);
        // defer builds the pipeline when a subscription arrives. publish().refCount() shares one
        // subscription among all subscribers of states() and disposes it when the last one leaves.
        this.stateObservable = Observable2.defer((SourceSupplier) () -> observeStates(this)).publish().refCount()
                .mergeWith((ObservableSource2) this.stateSubject);
    }

    public static final ObservableSource2 observeStates(PreviewStateController this$0) {
        Intrinsics2.checkNotNullParameter(this$0, "");
        // Output starts with IdleState; switchMap drops the previous action's branch when a new
        // action arrives. For example, a Stop while already Idle emits nothing new, because the
        // trailing distinctUntilChanged collapses the repeated IdleState.INSTANCE.
        return this$0.relay.filter((Predicate2) given0 -> isLifecycleAction((OverlapAction) given0))
                .distinctUntilChanged()
                .switchMap(given0 -> switchOnAction(this$0, (OverlapAction) given0))
                .startWith(IdleState.INSTANCE)
                .distinctUntilChanged();
    }

    public static final ObservableSource2 observeEnabled(PreviewStateController this$0, Boolean enabled) {
        Intrinsics2.checkNotNullParameter(this$0, "");
        Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
        Observable2 states;
        // When enabled, this inner stream emits PendingState first and never emits ShownState
        // itself: each ShownState goes to stateSubject as a side effect, and ignoreElements drops
        // it here.
        if (enabled) {
            Observable2 relay = this$0.relay;
            Intrinsics2.checkNotNullExpressionValue(relay, "relay");
            Observable2 shownStates = relay.ofType(ShowAction.class).map(given0 -> toShownState((ShowAction) given0));
            PublishSubject2 stateSubject = this$0.stateSubject;
            // Shown states are pushed straight into the state subject
            Observable2 withoutValues = ObservableUtils.ignoreElements(shownStates.doOnNext((Consumer2) given0 -> {
                stateSubject.onNext(given0);
            }));
            Observable2 pending = withoutValues.startWith(new PendingState());
            states = StateTransformers.DEFAULT.apply(pending);
        } else {
            states = Observable2.just(IdleState.INSTANCE);
        }
        return states;
    }

    public static final OverlapState toShownState(ShowAction action) {
        return ShownState.INSTANCE;
    }

    /**
     * ShowAction and other actions fail this test; ShowAction is read only by the enabled branch.
     */
    public static final boolean isLifecycleAction(OverlapAction action) {
        return action instanceof StartAction || action instanceof StopAction;
    }

    @Override
    public final Consumer2 actions() {
        return this.consumer;
    }

    @Override
    public final Observable2 states() {
        return this.stateObservable;
    }
}
