/*
 * Function that builds a new TransformingLensCore for each ComponentProvider, using the factory's
 * filterApplicatorTransformer.
 */
package unnamed;

public final class ResultMapper18<T, R>
        implements ThrowingFunction {
    public ResultMapper18(DelegateLensCoreObservableTransformer factory) {
        this.factory = factory;
    }

    public final DelegateLensCoreObservableTransformer factory;

    @Override
    public final Object apply(Object
                                      componentProvider) {
        // Any input that is not a ComponentProvider throws ClassCastException.
        ComponentProvider cp = (ComponentProvider) componentProvider;
        return new TransformingLensCore(cp, factory.filterApplicatorTransformer);
    }
}
