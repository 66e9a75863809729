/*
 * Runs each upstream item through ThrottleMapper with concatMap. Every apply call creates a new
 * ThrottleHelper set to 0.6, so separate upstreams never share one.
 */
package unnamed;

public final class FractionOperator<Upstream, Downstream> implements Operator {
    public static final FractionOperator INSTANCE = new FractionOperator();

    @Override
    public final Publisher apply(Observable2 upstream) {
        ThrottleHelper helper = new ThrottleHelper(0.6f);
        return upstream.concatMap(new ThrottleMapper(helper));
    }

    public FractionOperator() {

    }
}
