/*
 * Abstract image-processor frame whose subclasses supply getCallback; recycle does nothing and the
 * transform is always the identity.
 */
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
        // Returns the shared identity array itself, not a copy.
        float[] matrix = TransformationMatrices.IDENTITY_TRANSFORMATION_MATRIX.floats;
        IntrinsicChecks.b(
                matrix,
                "IDENTITY_TRANSFORMATION_MATRIX.floats"
        );
        return matrix;
    }


    public CallbackFrame(Consumer callback) {
        // The callback is only null-checked here, not stored.
        IntrinsicChecks.c(callback, "callback");
    }
}
