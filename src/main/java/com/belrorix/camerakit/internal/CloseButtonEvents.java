/*
 * Turns source results into close button view states and feeds view events back to the source as
 * actions. Results are mapped to states, repeats in a row are dropped, and the stream is shared.
 * The view stream is subscribed only once a non-terminal state arrives. Views are zipped with
 * states and rendered on the scheduler. Events from the latest view are mapped to actions for the
 * source's action consumer. Both subscriptions live in the CompositeDisposable that createState
 * returns, so releasing it stops the whole loop.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.snappables.closebutton.DefaultFullScreenCloseButtonView;
import unnamed.*;

public final class CloseButtonEvents implements LensEventSink {
    public final Observable2 events;
    public final CloseButtonSource source;
    public final QualifiedSchedulers scheduler;

    public CloseButtonEvents(Observable2 events, CloseButtonSource source, QualifiedSchedulers scheduler) {
        this.events = events;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final Observable2 asObservable() {
        return ObservableHelper.asObservable(this);
    }

    @Override
    public final Releasable2 createState() {
        CompositeDisposable disposables = new CompositeDisposable();
        Observable2 results = ((ScopedEffectMarker) this.source).observeResults();
        Function12 stateMapper = ResultToStateMapper.INSTANCE;
        // distinctUntilChanged() drops consecutive repeated states. share() lets the delay trigger and the zip below use
        // one upstream subscription.
        Observable2 states = results.map(value -> mapIn(stateMapper, (CloseButtonResult) value)).distinctUntilChanged().share();
        // The events stream is held back until the filtered states emit, so no view is taken while
        // only terminal states have arrived.
        Observable2 views = this.events.delaySubscription(states.filter(value -> isNotTerminal((CloseButtonViewState) value)));
        // Zip pairs the nth view with the nth state, and dispatch pushes that state into that view
        // on the scheduler's thread.
        disposables.add(ZipHelper.zip(views, states).observeOn(this.scheduler.scheduler()).forEach(value -> dispatch((Pair2) value)));
        // switchMap drops the previous view's event stream when a new view arrives, so only the
        // current view's events become actions.
        Observable2 viewEvents = views.observeOn(this.scheduler.scheduler()).switchMap(value -> closeEvents((CloseButtonView) value));
        Function12 eventReducer = EventReducer.INSTANCE;
        disposables.add(viewEvents.map(value -> mapOut(eventReducer, (CloseButtonViewEvent) value)).forEach(((ScopedEffectMarker) this.source).actionConsumer()));
        return disposables;
    }

    public static final CloseButtonViewState mapIn(Function12 function, CloseButtonResult result) {
        Preconditions3.checkParameterNotNull(function, "$tmp0");
        return (CloseButtonViewState) function.invoke(result);
    }

    /**
     * Only terminal states fail this test, so they alone never trigger the delayed subscription.
     */
    public static final boolean isNotTerminal(CloseButtonViewState viewState) {
        return !(viewState instanceof TerminalCloseButtonViewState);
    }

    public static final Observable2 closeEvents(CloseButtonView view) {
        // The cast means only DefaultFullScreenCloseButtonView instances are accepted; any other
        // CloseButtonView throws ClassCastException.
        Object value = ((DefaultFullScreenCloseButtonView) view).eventsDelegate.getValue();
        Preconditions3.checkExpressionNotNull(value, "<get-events>(...)");
        return (Observable2) value;
    }

    /**
     * The pair comes from the zip above: first is the view, second the state it must show.
     */
    public static final void dispatch(Pair2 pair) {
        ((CloseButtonView) pair.first).accept((CloseButtonViewState) pair.second);
    }

    public static final CloseButtonAction mapOut(Function12 function, CloseButtonViewEvent event) {
        Preconditions3.checkParameterNotNull(function, "$tmp0");
        return (CloseButtonAction) function.invoke(event);
    }
}
