/*
 * Stateless one-argument function that ignores its input and returns CompletableSource.create() on
 * every call.
 */
package unnamed;

public final class SingletonProvider
        extends LambdaBase implements ResultFunction {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        super(1);
    }

    @Override
    public final Object apply(Object
                                       it) {
        return CompletableSource.create();
    }
}
