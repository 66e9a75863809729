/*
 * Casts itself to CompoundButtonCheckedChanges and, for each subscriber, relays that view's
 * checked changes and emits its current checked state.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class CheckedChangeObservable extends Observable2 {
    @Override
    public final void subscribeActual(Observer2 observer) {
        Intrinsics2.requireArgument(observer, "observer");
        CompoundButtonCheckedChanges source = (CompoundButtonCheckedChanges) this;
        // The relay listener is installed only when the main-thread check passes, but the current
        // checked state is emitted either way.
        if (MainThreadChecker.checkMainThread(observer)) {
            CheckedChangeRelay listener = new CheckedChangeRelay(source.view, observer);
            observer.onSubscribe(listener);
            source.view.setOnCheckedChangeListener(listener);
        }
        observer.onNext(Boolean.valueOf(source.view.isChecked()));
    }
}
