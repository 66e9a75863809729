/*
 * Shared filter that passes only auth events that are ContentItemType or TurnedOff instances and
 * rejects every other event.
 */
package unnamed;

public final class ExcludedStatePredicate<T> implements Filter {
    public static final ExcludedStatePredicate INSTANCE = new ExcludedStatePredicate<>();

    @Override
    public final boolean test(Object obj) {
        AuthEvent event = (AuthEvent) obj;
        return (event instanceof ContentItemType) || (event instanceof TurnedOff);
    }
}
