/*
 * Turns taps on the locked button view into LockedLensClicked events. Each click is flat-mapped to
 * one event carrying the view's current lockedLens, or to nothing when lockedLens is null. Each
 * emitted event triggers haptic feedback on the view, and delivery moves to the main thread.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import unnamed.*;

public final class LockedButtonStateBinder extends AbstractFunction implements ValueSupplier {
    public final DefaultLockedButtonView lockedButtonView;

    public LockedButtonStateBinder(DefaultLockedButtonView lockedButtonView) {
        super(0);
        this.lockedButtonView = lockedButtonView;
    }

    public static final BadgeState toLockedLensState(DefaultLockedButtonView defaultLockedButtonView, Unit2 unit2) {
        NullChecks.checkParameterNotNull(defaultLockedButtonView, "");
        NonBlankString nonBlankString = defaultLockedButtonView.lockedLens;
        Observable2 observable2 = null;
        // lockedLens is read at click time rather than when invoke builds the stream, so a lens
        // set later still produces events.
        if (nonBlankString != null) {
            observable2 = Observable2.just(new LockedLensClicked(nonBlankString));
        }
        // The empty stream keeps the click stream alive while emitting nothing for this tap.
        return observable2 == null ? EmptyStream.INSTANCE : observable2;
    }

    public static final void onLockedButtonEvent(DefaultLockedButtonView defaultLockedButtonView, LockedButtonEvent event) {
        NullChecks.checkParameterNotNull(defaultLockedButtonView, "");
        defaultLockedButtonView.performHapticFeedback(3);
    }

    @Override
    public final Observable2 invoke() {
        Observable2 clicks = ComponentInjector.clicks(this.lockedButtonView);
        DefaultLockedButtonView defaultLockedButtonView = this.lockedButtonView;
        Observable2 lensStates = clicks.flatMap(unit -> toLockedLensState(defaultLockedButtonView, (Unit2) unit));
        DefaultLockedButtonView defaultLockedButtonView2 = this.lockedButtonView;
        // Events are cast to LockedButtonEvent, and the feedback runs before the event is passed
        // downstream.
        return lensStates.doOnNext((Consumer2) event -> {
            onLockedButtonEvent(defaultLockedButtonView2, (LockedButtonEvent) event);
        }).observeOnMain();
    }
}
