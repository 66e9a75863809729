/*
 * Operator that maps each value through a ValueConsumer3 wrapping a ValueSmoother with factor 0.9,
 * creating a new smoother for each apply call.
 */
package unnamed;

public final class SmoothingTransformer<Upstream, Downstream> implements Operator {
    public final static SmoothingTransformer INSTANCE = new SmoothingTransformer<>();

    @Override
    public final StreamSource apply(Observable2 observable) {
        ValueSmoother smoother = new ValueSmoother(0.9F);
        return observable.map(new ValueConsumer3(smoother));
    }
}
