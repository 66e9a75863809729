/*
 * One-argument function whose apply ignores its input and returns Boolean.TRUE; INSTANCE is a
 * shared copy.
 */
package unnamed;

public final class AlwaysTrueFunction extends AbstractLambda implements ResultFunction {

    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
