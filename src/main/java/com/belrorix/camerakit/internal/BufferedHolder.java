/*
 * Abstract holder giving each instance its own newly created CameraLensCollectionsSignals buffer.
 */
package com.belrorix.camerakit.internal;

public abstract class BufferedHolder extends ComponentHolder2 {
    public CameraLensCollectionsSignals buffer = new CameraLensCollectionsSignals();
}
