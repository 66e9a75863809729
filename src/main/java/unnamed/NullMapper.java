/*
 * Singleton one-argument function that ignores its input and always returns null.
 */
package unnamed;

public final class NullMapper extends AbstractLambda implements ResultFunction {
    public static final NullMapper INSTANCE = new NullMapper();

    @Override
    public final Object apply(Object it) {
        return null;
    }

    public NullMapper() {
        super(1);
    }
}
