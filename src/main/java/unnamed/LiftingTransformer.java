/*
 * Transforms a stream by lifting it through an operator built around the stored action state; each
 * apply wraps its source in a new operator instance.
 */
package unnamed;

public final class LiftingTransformer<Upstream, Downstream> implements ObservableTransformer {
    public final ActionState upstream;

    public LiftingTransformer(ActionState upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Publisher apply(Observable2 source) {
        ActionState upstream = this.upstream;
        return source.lift(new ForwardingConsumer4(upstream));
    }
}
