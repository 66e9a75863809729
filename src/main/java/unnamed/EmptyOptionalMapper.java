/*
 * Maps any input, null included, to the shared EmptyOptional instance.
 */
package unnamed;

public final class EmptyOptionalMapper<T, R> implements ThrowingFunction {

    public static final EmptyOptionalMapper INSTANCE = new EmptyOptionalMapper<>();

    @Override
    public final Object apply(Object nullableValue) {
        return EmptyOptional.INSTANCE;
    }
}
