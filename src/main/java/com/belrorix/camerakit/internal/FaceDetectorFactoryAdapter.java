/*
 * Adapts a vision-library face detector factory to the external face detector factory interface.
 * On each create call it reads the current configuration. When the external-detector flag is on,
 * it builds a new detector from the wrapped factory and wraps it together with the analytics
 * handler. Otherwise it returns the shared no-op detector. All three collaborators must be
 * non-null at construction.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.facedetector.ExternalFaceDetectorFactory;
import com.dalmenix.sdk.facedetector.FaceDetector;
import com.belrorix.ms.vision.FaceDetectorFactory;
import unnamed.*;

public final class FaceDetectorFactoryAdapter implements ExternalFaceDetectorFactory {
    public final AnalyticsEventHandler analyticsEventHandler;
    public final ChannelFactory2 configurationRepository;
    public final FaceDetectorFactory mobileServicesFaceDetectorFactory;
    
    /**
     * @param mobileServicesFaceDetectorFactory [FaceDetectorFactory] instance used to create detectors
     * @param configurationRepository repository to check if external detector is enabled
     * @param analyticsEventHandler [AnalyticsEventHandler] for analytics tracking
     */
    public FaceDetectorFactoryAdapter(FaceDetectorFactory mobileServicesFaceDetectorFactory,
            ChannelFactory2 configurationRepository, AnalyticsEventHandler analyticsEventHandler) {
        super();
        Preconditions3.checkNotNullParameter(mobileServicesFaceDetectorFactory, "mobileServicesFaceDetectorFactory");
        Preconditions3.checkNotNullParameter(configurationRepository, "configurationRepository");
        Preconditions3.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        this.mobileServicesFaceDetectorFactory = mobileServicesFaceDetectorFactory;
        this.configurationRepository = configurationRepository;
        this.analyticsEventHandler = analyticsEventHandler;
    }
    
    @Override
    public final FaceDetector create(ExternalFaceDetectorFactory.DetectionQuality quality) {
        Preconditions3.checkNotNullParameter(quality, "quality");
        FaceDetector detector;
        // The flag is read on every call, so a configuration change affects only detectors created
        // afterwards, not ones already returned.
        if(configurationRepository.read()
                                  .isEnabled(LensFeatureFlag.ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE)) {
            FaceDetectorFactory factory = mobileServicesFaceDetectorFactory;
            boolean notHighQuality;
            // Any quality other than HIGH passes true as the first Settings argument, and HIGH
            // passes false; for example, a lower level gives true.
            if(quality != ExternalFaceDetectorFactory.DetectionQuality.HIGH) {
                notHighQuality = true;
            } else {
                notHighQuality = false;
            }

            // Apart from that first flag, the Settings values are fixed: two false flags, 6 and
            // null. The new detector is wrapped so it reports to the analytics handler.
            detector = new MobileServicesFaceDetectorAdapter(factory.newDetector(new FaceDetectorFactory.Settings(notHighQuality, false, false, 6, null)), analyticsEventHandler);
        } else {
            detector = FaceDetector.NOOP;
            // Asserts that the shared NOOP detector is non-null before it is returned; no new
            // detector is created on this path.
            Preconditions3.checkNotNullExpressionValue(detector, "{\n            Timber.lksr(TAG, \"External face detector is disabled\")\n            ExternalFaceDetector.NOOP\n        }");
        }

        return detector;
    }
}
