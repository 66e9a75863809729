/*
 * Builds a view builder for a camera request by storing the request on a fresh
 * StartButtonComponent builder and then building from it.
 */
package unnamed;

public final class CameraRequestFactory {
    public static ViewBuilder3 createRequest(CameraRequest request) {
        BuilderBase builder = StartButtonComponent.builder();
        builder.request = request;
        return (ViewBuilder3) builder.build(request);
    }
}
