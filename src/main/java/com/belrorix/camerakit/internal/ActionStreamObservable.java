/*
 * For each ShowEvent on the component's event stream, emits the shown state merged with a cleared
 * result from a timer built from the component's delay, unit and scheduler. The flat-mapped result
 * is shared, and consecutive equal values are dropped.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionStreamObservable extends AbstractLambda implements ValueSupplier {

    public final ActionComponent component;

    public ActionStreamObservable(ActionComponent actionComponent) {
        super(0);
        this.component = actionComponent;
    }

    @Override
    public final Observable2 get() {

        Observable2 sharedShownStates = Observable2.of(ShownState2.instance);

        ActionComponent component = this.component;
        // Built once per get() call but merged anew for every show event, so each event gets its
        // own subscription to this timer.
        Observable2 sharedClearedStates = Observable2.timer(
                component.delay,
                component.delayUnit,
                component.schedulers.scheduler()
        )
                .map(it -> clearedResult((Long) it));

        Observable2 events = this.component.events;
        return events
                .ofType(ShowEvent.class)
                .flatMap(it -> combineWithActions(sharedShownStates, sharedClearedStates, (ShowEvent) it))
                .share().distinctUntilChanged();
    }

    public static final SingleSource combineWithActions(Observable2 shownStates, Observable2 clearedStates, ShowEvent event) {
        return shownStates.mergeWith(clearedStates);
    }

    public static final ClearedResult clearedResult(Long ticks) {
        return ClearedResultHolder.INSTANCE;
    }
}
