package unnamed;

/**
 * A compiled lambda of a fixed number of arguments (another name of {@link AbstractLambda}).
 */
public abstract class FunctionImpl extends AbstractLambda {

    public FunctionImpl(int arity) {
        super(arity);
    }
}
