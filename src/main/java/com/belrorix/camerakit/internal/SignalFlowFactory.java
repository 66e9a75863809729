/*
 * Builds one shared stream that maps the controller's popup signals to popup states and emits a
 * click event for each clicked state. Because of share(), subscribers use a single upstream
 * subscription, so the click side effect runs once per signal rather than once per subscriber.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class SignalFlowFactory extends AbstractFunction implements Function0 {
    public final PopupSignalController owner;

    public SignalFlowFactory(PopupSignalController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Observable2 invoke() {
        return this.owner.signals.map(obj -> mapSignal((PopupSignal) obj)).doOnNext((ValueConsumer3)obj -> handleSignal(this.owner, (PopupState)obj)).share();
    }

    /**
     * The mapping is ShowSignal to ShownState, NoOpScheduler.INSTANCE to HiddenState2, and
     * ClickSignal to ClickedEvent. Any other signal throws LensRuntimeException, which ends the
     * stream with an error.
     */
    public static final PopupState mapSignal(PopupSignal event) {
        PopupState state;
        if (Intrinsics2.areEqual(event, ShowSignal.INSTANCE)) {
            state = ShownState.INSTANCE;
        } else if (Intrinsics2.areEqual(event, NoOpScheduler.INSTANCE)) {
            state = HiddenState2.INSTANCE;
        } else {
            if (!Intrinsics2.areEqual(event, ClickSignal.INSTANCE)) {
                throw new LensRuntimeException();
            }
            state = ClickedEvent.INSTANCE;
        }
        return state;
    }

    public static final void handleSignal(final PopupSignalController controller, final PopupState state) {
        Intrinsics2.checkNotNullParameter(controller, "");
        if (state instanceof ClickedEvent) {
            controller.events.accept(EmptyEvent3.INSTANCE);
        }
    }
}
