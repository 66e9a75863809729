/*
 * Builds a request component from request data with fixed inputs: an empty source, an empty
 * rectangle and both flags false. It then attaches the data and builds.
 */
package unnamed;

public final class RequestFactory3 {

    public static RequestComponent createRequest(RequestData request) {
        RequestComponent requestBuilder = TouchComponent.builder();
        Observable2 source = Preconditions2.checkNotNull(EmptyValue.EMPTY);
        RequestComponentBuilder builderImpl = (RequestComponentBuilder) requestBuilder;
        if (source == null) {
            // throw null raises a NullPointerException before any builder field is set.
            throw null;
        }
        builderImpl.source = source;
        ConfiguredRequestBuilder configured = builderImpl.setRectangle(Observable2.just(Rectangle.EMPTY))
                .setPrimaryFlag(Observable2.just(Boolean.FALSE))
                .setSecondaryFlag(Observable2.just(Boolean.FALSE));
        configured.request = request;
        // The data is assigned to the builder and also passed to build.
        return (RequestComponent) configured.build(request);
    }
}
