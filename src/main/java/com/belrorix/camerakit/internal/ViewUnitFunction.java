/*
 * Shared one-argument function that casts its argument to View, checks it is not null and returns
 * Unit.INSTANCE, doing no other work.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewUnitFunction extends Lambda implements Function1 {

    public static final ViewUnitFunction INSTANCE = new ViewUnitFunction();

    public ViewUnitFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails at the cast with ClassCastException before the null check
        // runs.
        Intrinsics.checkNotNullParameter((View) obj, "");
        return Unit.INSTANCE;
    }
}
