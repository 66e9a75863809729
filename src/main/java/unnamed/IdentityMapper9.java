/*
 * Ignores its input and returns an observable of OptionOne.INSTANCE composed with
 * Preconditions2.wrap(DefaultToken.INSTANCE).
 */
package unnamed;

public final class IdentityMapper9<T, R> implements ThrowingFunction {
    public static final IdentityMapper9<Object, Object> INSTANCE = new IdentityMapper9<>();

    @Override
    public final Object apply(Object obj) {
        return Observable2.of(OptionOne.INSTANCE).compose(Preconditions2.wrap(DefaultToken.INSTANCE));
    }
}
