/*
 * Wraps Android's Bitmap.createScaledBitmap as a four-argument function (source bitmap, width,
 * height, filter flag) that returns the scaled bitmap; INSTANCE is a shared instance.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function4;

import android.graphics.Bitmap;

import java.io.Serializable;
import unnamed.*;

public final class ScaleBitmap extends AbstractFunction implements Function4 {
    public static final ScaleBitmap INSTANCE = new ScaleBitmap();

    public ScaleBitmap() {
        super(4);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object serializable) {
        Bitmap source = (Bitmap) o;
        // Any Number is accepted for the sizes and cut to int by intValue.
        int width = ((Number) o1).intValue();
        int height = ((Number) o2).intValue();
        // Casts run before the null check, so a wrong type throws ClassCastException and a null
        // filter fails while unboxing.
        boolean filter = (Boolean) serializable;
        Intrinsics2.checkNotNullParameter(source, "source");
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(source, width, height, filter);
        Intrinsics2.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(source, width, height, filter)");
        return createScaledBitmap;
    }
}
