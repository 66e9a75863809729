/*
 * Two-argument function that takes a locked button view and an arrow view. It installs a
 * TouchForwardingListener on the button that refers to the arrow view and returns the button.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import unnamed.*;

public final class LockedButtonTouchBinder implements dz {

    @Override
    public final Object apply(Object t, Object u) {
        IntrinsicChecks.a(t, "t");
        IntrinsicChecks.a(u, "u");
        View arrowView = (View) u;
        View buttonView = (DefaultLockedButtonView) t;
        // Replaces any touch listener already set on the button view.
        buttonView.setOnTouchListener(new TouchForwardingListener(arrowView, false));
        return buttonView;
    }
}
