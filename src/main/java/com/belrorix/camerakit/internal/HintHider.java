/*
 * Supplier that hides the hint view by calling updateVisibility(false) each time get runs, and
 * returns the Unit singleton as its result.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.hint.DefaultHintView;
import unnamed.*;

public final class HintHider extends AbstractFunction implements Supplier {
    public final DefaultHintView view;

    @Override
    public final Object get() {
        this.view.updateVisibility(false);
        return Unit2.INSTANCE;
    }

    public HintHider(DefaultHintView view) {
        super(0);
        this.view = view;
    }
}
