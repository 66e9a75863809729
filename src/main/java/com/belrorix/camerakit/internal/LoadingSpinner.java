package com.belrorix.camerakit.internal;

import android.view.View;
import unnamed.LazyView;

/** A view inflated from a stub of its parent on first use (a LazyView of any view). */
public final class LoadingSpinner extends LazyView<View> {
    public LoadingSpinner(View parent, int stubId, int viewId) {
        super(parent, stubId, viewId);
    }

    /** The view, inflated from the stub the first time. */
    public final View view() {
        return getView();
    }
}
