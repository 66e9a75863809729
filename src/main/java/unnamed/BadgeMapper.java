/*
 * Stateless function, shared through INSTANCE, that casts its argument to ComponentProvider and
 * returns whatever that provider's face tracker gives from updates().
 */
package unnamed;

public final class BadgeMapper<T, R> implements ThrowingFunction {
    public static final BadgeMapper INSTANCE = new BadgeMapper<>();

    public BadgeMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        ComponentProvider componentProvider = (ComponentProvider) obj;
        return componentProvider.getFaceTracker().updates();
    }
}
