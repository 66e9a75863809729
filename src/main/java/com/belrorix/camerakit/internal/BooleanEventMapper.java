/*
 * Rewrites a stream of event states. Each upstream state cancels the previous inner stream through
 * switchMap. A BooleanEventState is replaced by new states built from each Boolean that the held
 * source emits, and any other state passes through once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BooleanEventMapper implements ObservableComposer {
    public final Observable2 source;

    public BooleanEventMapper(ObserverWrapper observerWrapper) {
        this.source = observerWrapper;
    }

    public static final PushSource mapEventStream(BooleanEventMapper booleanEventMapper, EventState eventState) {
        Intrinsics2.checkNotNullParameter(booleanEventMapper, "this$0");
        // A non-boolean state becomes a one-item stream; a boolean state follows the source, so a
        // source emitting true and then false yields two new BooleanEventStates.
        return !(eventState instanceof BooleanEventState) ? Observable2.just(eventState) : booleanEventMapper.source.map(value -> applyFlag(eventState, (Boolean) value));
    }

    public static final BooleanEventState applyFlag(EventState eventState, Boolean bool) {
        BooleanEventState booleanEventState = (BooleanEventState) eventState;
        Intrinsics2.checkNotNullExpressionValue(bool, "it");
        // getClass() here only forces a null check on the cast state, whose contents are otherwise
        // ignored; only the emitted flag is kept.
        booleanEventState.getClass();
        return new BooleanEventState(bool.booleanValue());
    }

    @Override
    public final Observable2 a(Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(observable2, "upstream");
        return observable2.switchMap(event -> mapEventStream(this, (EventState) event));
    }
}
