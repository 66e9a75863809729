/*
 * Shared stateless function that ignores its input and returns EmptyImmutableList.INSTANCE on
 * every call.
 */
package unnamed;

public final class ConstantNullMapper<T, R> implements ThrowingFunction {

    public static final ConstantNullMapper INSTANCE = new ConstantNullMapper();

    @Override
    public final Object apply(Object obj) {
        return EmptyImmutableList.INSTANCE;
    }
}
