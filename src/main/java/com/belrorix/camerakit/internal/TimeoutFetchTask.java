/*
 * Supplies a stream of control appearance states built from the controller's state subject and
 * delivered through its default scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutFetchTask extends AbstractFunction implements ValueSupplier {

    public final LensFilterController component;

    public TimeoutFetchTask(LensFilterController component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object runFetch() {
        StateSubject stateSubject = this.component.stateSubject;
        // Fails fast with a NullPointerException if the controller has no state subject.
        stateSubject.getClass();
        final ControlAppearancePresenter state = new ControlAppearancePresenter(stateSubject);

        // A zero-millisecond delay adds no wait but moves emissions onto the default scheduler.
        return new ObservableWrapper(state).delay(0L, TimeUnit.MILLISECONDS,
                (TaskScheduler) this.component.qualifiedSchedulers.defaultScheduler());
    }
}
