/*
 * Observable source that, on subscription, creates a layout-change listener for the view and
 * observer. The listener is given to the observer first and then added to the view. Nothing is
 * registered when MainThreadCheck.a(observer) returns false.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class LayoutChangeObservable extends ObservableBridge {
    public final View view;

    public LayoutChangeObservable(View view) {
        IntrinsicChecks.d(view, "view");
        this.view = view;
    }

    @Override  // com.belrorix.camerakit.internal.ObservableBridge
    public final void c(ItemObserver observer) {
        IntrinsicChecks.d(observer, "observer");
        if(MainThreadCheck.a(observer)) {
            ViewLayoutChangeListener listener = new ViewLayoutChangeListener(this.view, observer);
            observer.a(listener);
            this.view.addOnLayoutChangeListener(listener);
        }
    }
}
