/*
 * Zero-argument callback bound to one hint view at construction. Each call sets that view's hint
 * invisible and returns Unit2.INSTANCE, so it fits wherever a value-returning supplier is
 * expected.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.hint.DefaultHintView;
import unnamed.*;

public final class HideHintAction extends AbstractFunction implements Supplier {

    public final DefaultHintView hintView;

    public HideHintAction(DefaultHintView hintView) {
        super(0);
        this.hintView = hintView;
    }

    @Override
    public final Object invoke() {
        DefaultHintView defaultHintView = this.hintView;
        int i = DefaultHintView.INIT_MARKER;
        defaultHintView.setHintVisible(false);
        return Unit2.INSTANCE;
    }

}
