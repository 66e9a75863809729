package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewUnitFunction extends Lambda implements Function1 {

    public static final ViewUnitFunction INSTANCE = new ViewUnitFunction();

    public ViewUnitFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "");
        return Unit.INSTANCE;
    }
}
