package unnamed;

public final class MultiComponentFactoryMapper extends LambdaBase implements ResultFunction {
    public final ResultFunction delegate;

    @Override
    public final Object apply(Object o) {
        ComponentGraph graph = (ComponentGraph) o;
        // Builds a label for the wrapped factory; the result is not used.
        TextUtils2.appendClassName(RecordingController.class, TextUtils2.newBuilder("MultiComponentFactory#"));
        return delegate.apply(graph);
    }

    public MultiComponentFactoryMapper(ResultFunction delegate) {
        super(1);
        this.delegate = delegate;
    }
}
