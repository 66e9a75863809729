/*
 * Contract for a capture pipeline that is configured with a preview input, a device provider, a
 * handler and a picture output, and that has lifecycle steps and an output state.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public interface Pipeline {
    void configure(PreviewFrameInput previewFrameInput, CameraDeviceProvider cameraDeviceProvider, Handler handler, PictureOutput picture);

    void start();

    EnumState getOutput();

    void stop();

    void prepare();

    void release();
}
