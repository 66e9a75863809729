/*
 * Hands out face detectors through the external factory interface, building a new
 * LooksFaceDetector from ComponentProvider7.create() on each create call.
 */
package unnamed;

import com.dalmenix.sdk.facedetector.ExternalFaceDetectorFactory;
import com.dalmenix.sdk.facedetector.FaceDetector;

public final class FaceDetectorFactoryImpl implements ExternalFaceDetectorFactory {
    public final FaceDetectorSource config;

    @Override
    public final FaceDetector create(DetectionQuality detectionQuality) {
        new FaceDetectorSettings(detectionQuality != DetectionQuality.HIGH);
        return new LooksFaceDetector(ComponentProvider7.create());
    }

    public FaceDetectorFactoryImpl(FaceDetectorSource faceDetectorSource) {
        this.config = faceDetectorSource;
    }
}
