package unnamed;

public final class LoggingFactory extends AbstractLambda implements ResultFunction {
    public final ResultFunction delegate;

    @Override
    public final Object apply(Object o) {
        // The input must be a ComponentGraph. The result comes only from the wrapped delegate.
        ComponentGraph componentGraph = (ComponentGraph) o;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MultiComponentFactory#");
        TextUtils2.appendSimpleName(BitmapCropper.class, stringBuilder);
        return this.delegate.apply(componentGraph);
    }

    public LoggingFactory(ResultFunction resultFunction) {
        super(1);
        this.delegate = resultFunction;
    }
}
