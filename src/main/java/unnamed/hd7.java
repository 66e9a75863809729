package unnamed;

/**
 * A compiled lambda of a fixed number of arguments (another name of {@link AbstractLambda}).
 */
public abstract class hd7 extends AbstractLambda {

    public hd7(int arity) {
        super(arity);
    }
}
