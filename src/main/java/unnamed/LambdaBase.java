package unnamed;

/**
 * A compiled lambda of a fixed number of arguments (another name of {@link AbstractLambda}).
 */
public abstract class LambdaBase extends AbstractLambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
