/*
 * For each subscriber, creates a ViewLayoutListener for the view and adds it to the view tree's
 * global layout listeners. This happens only when MainThreadChecker.checkMainThread accepts the
 * observer; otherwise nothing is registered.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import unnamed.*;

public final class ViewLayoutObservable extends Observable2 {
    public final View view;

    public ViewLayoutObservable(View view) {
        super();
        Intrinsics2.d(view, "view");
        this.view = view;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        Intrinsics2.d(observer, "observer");
        if (MainThreadChecker.checkMainThread(observer)) {
            ViewLayoutListener listener = new ViewLayoutListener(view, observer);
            // The listener is given to the observer before it is added to the view tree.
            observer.a(listener);
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }
}
