package unnamed;

/**
 * A compiled lambda of a fixed number of arguments (another name of {@link AbstractLambda}).
 */
public abstract class CompiledLambda extends AbstractLambda {

    public CompiledLambda(int arity) {
        super(arity);
    }
}
