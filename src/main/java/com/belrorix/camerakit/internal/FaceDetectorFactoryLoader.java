package com.belrorix.camerakit.internal;

import com.belrorix.ms.vision.gms.GmsFaceDetectorFactory;
import kotlin.jvm.functions.Function0;

/**
 * Makes, on first use, the factory a {@link DelegatingFaceDetectorFactory} hands its detectors to:
 * the mobile-services (GMS) face detector factory, on the delegating factory's context. It is
 * always enabled; a detector whose Google detector is not ready reports itself not operational.
 */
public final class FaceDetectorFactoryLoader extends AbstractFunction implements Function0 {
    public final DelegatingFaceDetectorFactory owner;

    public FaceDetectorFactoryLoader(DelegatingFaceDetectorFactory owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Supplier2<Boolean> enabled = () -> Boolean.TRUE;
        return new GmsFaceDetectorFactory(owner.context, enabled);
    }
}
