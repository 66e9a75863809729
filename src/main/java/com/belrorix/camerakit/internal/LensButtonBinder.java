/*
 * Zero-argument function that turns clicks on a DefaultLensButtonView into a stream of
 * ButtonClicked events.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;
import unnamed.*;

public final class LensButtonBinder extends AbstractFunction implements Function02 {
    public final DefaultLensButtonView view;

    public LensButtonBinder(DefaultLensButtonView defaultLensButtonView) {
        super(0);
        this.view = defaultLensButtonView;
    }

    @Override
    public final Observable2 invoke() {
        // share() lets several subscribers observe one click subscription, so each subscriber does
        // not attach its own listener to the view.
        return ComponentInjector.clicks(this.view).map(value -> toEmpty((Unit2) value)).share();
    }

    /**
     * The Unit2 payload is ignored, so every click becomes the same ButtonClicked.INSTANCE.
     */
    public static final AbstractEmptyBase toEmpty(Unit2 unit2) {
        return ButtonClicked.INSTANCE;
    }
}
