/*
 * Builds a LensRequest from the given parameters, with every other input set to an empty or
 * neutral default.
 */
package unnamed;

public final class LensRequestFactory2 {

    public static LensRequest createRequest(LensRequestParams request) {
        BuilderBase builder = LensRequestBuilders.newBuilder();
        // Params are both assigned directly and passed to withParams; the returned object must be
        // a LensRequestBuilder or the cast below fails.
        builder.params = request;
        Object configured = builder.withParams(request);
        Observable2 events = Preconditions2.assemble(EmptyObservable2.EMPTY);
        LensRequestBuilder requestBuilder = (LensRequestBuilder) configured;
        if (events == null) {
            throw new NullPointerException();
        }
        requestBuilder.source = events;
        return requestBuilder.withObservableProvider(EmptyObservableProvider2.INSTANCE)
                .withFilter(ConstantTrueFunction.INSTANCE)
                .withEvents(Preconditions2.assemble(EmptyObservable2.EMPTY))
                .withHintRectangles(Observable2.ofValue(Rectangle.EMPTY))
                .build(SessionConfig.DEFAULT);
    }
}
