/*
 * Maps each AR bar event singleton to the presenter state it should show, as a one-argument
 * function whose shared instance is DEFAULT.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ArBarPresenterMapper extends AbstractFunction implements Function12 {
    public static final ArBarPresenterMapper DEFAULT = new ArBarPresenterMapper();

    @Override
    public final Object invoke(Object p1) {
        ArEvent event = (ArEvent) p1;
        Preconditions3.checkNotNullParameter(event, "event");
        // Events are matched by equality against fixed singletons, so the order of the checks does
        // not change the result.
        if (Preconditions3.areEqual(event, EmptyOption.INSTANCE)) {
            p1 = ShownArBarPresenter.INSTANCE;
        } else if (Preconditions3.areEqual(event, ZeroValue.INSTANCE)) {
            // This event gets no presenter; it yields an UnhandledEvent tagged with the
            // presenter's name instead.
            p1 = new UnhandledEvent("DefaultArBarPresenter");
        } else if (Preconditions3.areEqual(event, ArBarHiddenEvent.INSTANCE)) {
            p1 = HiddenArBarPresenter.INSTANCE;
        } else if (Preconditions3.areEqual(event, EmptyHolder8.instance)) {
            p1 = ErrorArBarPresenter.INSTANCE;
        } else if (Preconditions3.areEqual(event, EmptySource.INSTANCE)) {
            p1 = ReadyArBarPresenter.INSTANCE;
        } else {
            if (!Preconditions3.areEqual(event, EmptyAdapter.INSTANCE)) {
                // Any event outside the six known singletons ends the mapping with
                // LensRuntimeException.
                throw new LensRuntimeException();
            }
            p1 = ClosedArBarPresenter.INSTANCE;
        }

        return p1;
    }

    public ArBarPresenterMapper() {
        super(1);
    }
}
