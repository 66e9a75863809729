/*
 * Mapping function singleton that ignores its input and always returns EmptyDispatcher.INSTANCE.
 */
package unnamed;

public final class ConstantResultMapper2<T, R> implements ResultFunction3 {
    public static final ConstantResultMapper2 INSTANCE = new ConstantResultMapper2<>();

    @Override
    public final Object apply(Object object) {
        return EmptyDispatcher.INSTANCE;
    }
}
