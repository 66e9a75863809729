/*
 * Chooses at apply time how to transform the stored source: true applies an operator from
 * TransformerFactory.create, and false passes the source through PassThroughOperator.
 */
package unnamed;

public final class ConditionalSource<T, R> implements ThrowingFunction {
    public final Observable2 source;
    
    public ConditionalSource(final Observable2 source) {
        this.source = source;
    }
    
    @Override
    public final Object apply(final Object o) {
        Operator operator;
        // Unboxes the argument, so a non-Boolean throws ClassCastException and null throws
        // NullPointerException.
        if ((Boolean)o) {
            final TransformerFactory factory = SourceTransformers.FACTORY;
            operator = TransformerFactory.create();
        }
        else {
            operator = PassThroughOperator.INSTANCE;
        }
        return operator.apply(this.source);
    }
}
