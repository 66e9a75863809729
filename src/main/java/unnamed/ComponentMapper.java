/*
 * Turns each component input into an observable: an index input becomes mapped frames from the
 * component's gate config, an expression input a single expression event.
 */
package unnamed;

public final class ComponentMapper<T, R> implements ThrowingFunction {
    public final FrameComponent component;

    public ComponentMapper(FrameComponent component) {
        this.component = component;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object value) {
        ComponentInput input = (ComponentInput) value;
        if (input instanceof IndexInput) {
            return this.component.gateConfig.filter(InstanceOfPredicate.INSTANCE).cast(ComponentFrame.class).map(new FrameMapper(((IndexInput) input).index));
        } else if (input instanceof ExpressionInput) {
            return Observable2.just(new ExpressionEvent(((ExpressionInput) input).expression));
        } else {
            // Inputs of any other type end in an exception rather than an empty result.
            throw new ProcessorException();
        }
    }
}
