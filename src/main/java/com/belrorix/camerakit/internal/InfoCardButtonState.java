package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;
import unnamed.*;

public final class InfoCardButtonState extends KotlinLambda implements NoParamFunction {
    public final DefaultInfoCardButtonView view;

    public InfoCardButtonState(DefaultInfoCardButtonView defaultInfoCardButtonView) {
        super(0);
        this.view = defaultInfoCardButtonView;
    }

    public static final BaseWithIntConstructor2 toState(Unit2 unit2) {
        return EmptyEvent.INSTANCE;
    }

    @Override
    public final Observable2 e() {
        // Every click maps to the same EmptyEvent.INSTANCE, so every click is emitted
        // without duplicate suppression.
        return ComponentInjector.clicks(this.view).map(unit -> toState((Unit2) unit));
    }
}
