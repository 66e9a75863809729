/*
 * Touch view decorator: accept forwards plain touch models unchanged to the wrapped view, while
 * window-bound models are rebuilt with the same window rect and a DispatchingTouchHandler that
 * wraps their original handler together with this dispatcher. Models of any other TouchViewModel
 * subtype never reach the wrapped view.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import unnamed.*;

public final class TouchEventDispatcher implements TouchView {

    public final TouchView touchView;
    public final View viewToDispatchTo;

    @Override
    public final void accept(Object model) {
        // An argument that is not a TouchViewModel fails here with ClassCastException.
        TouchViewModel viewModel = (TouchViewModel) model;
        IntrinsicChecks.c(viewModel, "model");
        if (viewModel instanceof PlainTouchViewModel) {
            touchView.accept(viewModel);
        } else if (viewModel instanceof WindowTouchViewModel) {
            WindowTouchViewModel touchViewModel = (WindowTouchViewModel) viewModel;
            TouchHandler touchHandler = touchViewModel.touchHandler;
            DispatchingTouchHandler touchHandler2 = new DispatchingTouchHandler(touchHandler, this);
            WindowRect windowRect = touchViewModel.windowRect;
            IntrinsicChecks.c(windowRect, "windowRect");
            // A new model is built instead of altering the received one, so the caller's model
            // keeps its own handler.
            WindowTouchViewModel touchViewModel2 = new WindowTouchViewModel(touchHandler2, windowRect);
            touchView.accept(touchViewModel2);
        }
    }

    public TouchEventDispatcher(TouchView touchView, View viewToDispatchTo) {
        IntrinsicChecks.c(touchView, "touchView");
        IntrinsicChecks.c(viewToDispatchTo, "viewToDispatchTo");
        this.touchView = touchView;
        this.viewToDispatchTo = viewToDispatchTo;
    }
}
