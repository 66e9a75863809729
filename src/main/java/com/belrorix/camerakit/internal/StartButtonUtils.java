/*
 * Resolves color resource id i against the start button view's context through ContextCompat.
 */
package com.belrorix.camerakit.internal;

import androidx.core.content.ContextCompat;

import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;

public abstract class StartButtonUtils {
    public static final int getColor(DefaultStartButtonView view, int i) {
        return ContextCompat.getColor(view.getContext(), i);
    }
}
