/*
 * Zero-argument callback that hides the stored hint view with View.GONE and returns Unit. GONE
 * also removes the view from layout, so it takes no space.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.lenses.camera.arbar.hint.DefaultArBarHintView;
import kotlin.jvm.functions.Function0;
import unnamed.*;

public final class HintHideAction extends AbstractFunction implements Function0 {

    public final DefaultArBarHintView view;

    @Override
    public final Object invoke() {
        this.view.setVisibility(View.GONE);
        return Unit2.INSTANCE;
    }

    public HintHideAction(DefaultArBarHintView view) {
        // An arity of 0 matches Function0.
        super(0);
        this.view = view;
    }
}
