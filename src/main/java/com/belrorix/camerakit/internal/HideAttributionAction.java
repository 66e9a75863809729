/*
 * A supplier that hides the info card button's attribution view and returns the unit value.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;
import unnamed.*;

public final class HideAttributionAction extends AbstractFunction implements Supplier {
    public final DefaultInfoCardButtonView view;

    @Override
    public final Object invoke() {
        DefaultInfoCardButtonView defaultInfoCardButtonView = this.view;
        View attributionView = defaultInfoCardButtonView.attributionView;
        if (attributionView != null) {
            // 8 is View.GONE, so the view is hidden and takes no layout space.
            attributionView.setVisibility(8);
            return UnitValue.INSTANCE;
        }
        // When the view field has not been set, the helper reports it as an uninitialized
        // property, and the throw null ends the method for the compiler.
        NullChecks.throwUninitializedProperty("attributionView");
        throw null;
    }

    public HideAttributionAction(DefaultInfoCardButtonView defaultInfoCardButtonView) {
        super(0);
        this.view = defaultInfoCardButtonView;
    }
}
