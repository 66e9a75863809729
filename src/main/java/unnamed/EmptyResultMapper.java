/*
 * Shared mapper that ignores its input and returns a stream of the single EmptyResult.
 */
package unnamed;

public final class EmptyResultMapper<T, R> implements Function {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object obj) {
        return Observable2.just(EmptyResult.INSTANCE);
    }
}
