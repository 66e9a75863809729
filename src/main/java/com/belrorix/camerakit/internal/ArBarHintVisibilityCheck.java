/*
 * No-argument function that tells whether the AR bar hint view may animate.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.arbar.hint.DefaultArBarHintView;
import kotlin.jvm.functions.Function0;
import unnamed.AnimationSettings;

public final class ArBarHintVisibilityCheck extends AbstractFunction implements Function0 {
    public final DefaultArBarHintView view;

    public ArBarHintVisibilityCheck(final DefaultArBarHintView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Returns a boxed Boolean that is true unless animations are disabled for the view's
        // context; the setting is read again on every call.
        return !AnimationSettings.areAnimationsDisabled(this.view.getContext());
    }
}
