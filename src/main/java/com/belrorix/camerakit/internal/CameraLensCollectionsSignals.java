package com.belrorix.camerakit.internal;

/** The signals that the camera's lens collections hand to a component builder (BufferedHolder). */
public final class CameraLensCollectionsSignals {
}
