/*
 * Creates a settings builder for a session request. Rectangle input is fixed: an empty observable
 * for the rectangle stream, and Rectangle.EMPTY for the params.
 */
package unnamed;

public final class SessionStarter {

    public static SettingsBuilder start(SessionRequest request) {
        BuilderBase builder = ComponentProvider3.newBuilder();
        builder.request = request;
        // The built object is cast to BasicComponentBuilder, so any other builder type fails with
        // ClassCastException.
        Object built = builder.build(request);
        Observable2<Rectangle> rectangleObservable = Preconditions2.checkNotNull(
            EmptyObservable.INSTANCE
        );
        BasicComponentBuilder componentBuilder = (BasicComponentBuilder) built;
        // This must be set before withParams is called, because that call produces the returned
        // builder.
        componentBuilder.rectangleObservable = rectangleObservable;

        return componentBuilder.withParams(Observable2.just(
            Rectangle.EMPTY
        ));

    }

}
