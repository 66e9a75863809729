package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.arbar.hint.DefaultArBarHintView;

public final class ArBarHintVisibilityCheck extends AbstractFunction implements ax3 {
    public final DefaultArBarHintView view;

    public ArBarHintVisibilityCheck(final DefaultArBarHintView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object e() {
        return !ContextChecks.check(this.view.getContext());
    }
}
