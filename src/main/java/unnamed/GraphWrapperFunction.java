/*
 * Stateless function, shared through INSTANCE, that wraps a ComponentGraph input in a new
 * ComponentGraphWrapper; any other input type fails the cast.
 */
package unnamed;

public final class GraphWrapperFunction extends AbstractLambda implements ResultFunction {

    public static final GraphWrapperFunction INSTANCE
            = new GraphWrapperFunction();

    @Override
    public final Object apply(final Object t) {
        return new ComponentGraphWrapper((ComponentGraph) t);
    }

    public GraphWrapperFunction() {
        super(1);
    }
}
