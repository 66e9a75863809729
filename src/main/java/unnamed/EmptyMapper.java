/*
 * Shared stateless function that ignores its input and always returns
 * CarouselItemDecoration.instance.
 */
package unnamed;

public final class EmptyMapper<T, R> implements ThrowingFunction {
    public static final EmptyMapper INSTANCE = new EmptyMapper<>();

    @Override
    public final Object apply(Object obj) {
        return CarouselItemDecoration.instance;
    }
}
