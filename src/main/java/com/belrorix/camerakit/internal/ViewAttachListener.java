/*
 * Sends Unit2 to the observer on window attach when attachedState is true, and on window detach
 * when it is false. Both callbacks check the disposed flag before emitting. runOnMainThread
 * removes this listener from the view.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import unnamed.*;

public final class ViewAttachListener extends DisposableMainThreadTask implements View.OnAttachStateChangeListener {
    public final View view;
    public final boolean attachedState;
    public final Observer2 observer;

    @Override
    public final void runOnMainThread() {
        this.view.removeOnAttachStateChangeListener(this);
    }

    public ViewAttachListener(View view, boolean attachedState, Observer2 observer) {
        super();
        this.view = view;
        this.attachedState = attachedState;
        this.observer = observer;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // attachedState selects which of the two callbacks emits; the other one never emits.
        if (this.attachedState && !this.disposed.get()) {
            this.observer.onNext(Unit2.INSTANCE);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (!this.attachedState && !this.disposed.get()) {
            this.observer.onNext(Unit2.INSTANCE);
        }
    }
}
