/*
 * On invoke, maps the source's observable through a flat-mapper bound to this invoker and returns
 * the result converted to a single.
 */
package unnamed;

public final class ObservableInvoker extends AbstractLambda implements ResultSupplier {
    public final InteractionSource source;

    @Override
    public final Object invoke() {
        return this.source.observable.map(new InteractionFlatMapper(this)).toSingle();
    }

    public ObservableInvoker(InteractionSource source) {
        super(0);
        this.source = source;
    }
}
