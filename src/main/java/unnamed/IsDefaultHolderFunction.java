/*
 * Stateless function that tests, via Preconditions.areEqual, whether its argument equals
 * DefaultHolder.INSTANCE. Input that is not a holder fails the cast.
 */
package unnamed;

public final class IsDefaultHolderFunction<T, R> implements ThrowingFunction {
    public static final IsDefaultHolderFunction INSTANCE = new IsDefaultHolderFunction<>();

    @Override
    public final Object apply(Object obj) {
        return Preconditions.areEqual((AbstractBaseHolder) obj, DefaultHolder.INSTANCE);
    }
}
