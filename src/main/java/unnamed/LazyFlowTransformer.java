/*
 * Applies a StreamTransformer3 to each flowable. The transformer is read from lazyValue on every
 * apply call, not when this object is constructed.
 */
package unnamed;

public final class LazyFlowTransformer implements FlowTransformer {

    public final ValueProvider lazyValue;

    @Override
    public final Publisher apply(Flowable2 flowable) {
        return flowable.compose((StreamTransformer3) this.lazyValue.getValue());
    }

    public LazyFlowTransformer(ValueProvider lazyValue) {
        this.lazyValue = lazyValue;
    }
}
