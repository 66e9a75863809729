package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public abstract class CallbackFrame implements ImageProcessor.Input.Frame {

    public abstract Consumer getCallback();

    @Override
    public final void recycle() {
    }

    @Override
    public final float[] getTransformationMatrix() {
        float[] matrix = TransformationMatrices.IDENTITY_TRANSFORMATION_MATRIX.floats;
        wk4.b(
                matrix,
                "IDENTITY_TRANSFORMATION_MATRIX.floats"
        );
        return matrix;
    }


    public CallbackFrame(Consumer callback) {
        wk4.c(callback, "callback");
    }
}
