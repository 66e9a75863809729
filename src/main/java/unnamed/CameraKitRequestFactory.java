/*
 * Builds a FeatureState by storing the request on a CoreModuleProvider builder, building with that
 * same request and casting the result.
 */
package unnamed;

public final class CameraKitRequestFactory {
    public static FeatureState create(CameraKitRequest cameraKitRequest) {
        BuilderBase builder = CoreModuleProvider.builder();
        builder.request = cameraKitRequest;
        return (FeatureState) builder.build(cameraKitRequest);
    }
}
