/*
 * Filter that accepts only FinishedAction states unequal to StateHolder.DEFAULT_STATE; input that
 * is not a StateEvent fails the cast.
 */
package unnamed;

public final class ExcludeMatchingPredicate<T> implements Filter {
    public static final ExcludeMatchingPredicate INSTANCE = new ExcludeMatchingPredicate();

    public ExcludeMatchingPredicate() {
    }

    public final boolean test(Object obj) {
        StateEvent state = (StateEvent) obj;
        return (state instanceof FinishedAction) && !Preconditions.areEqual(state, StateHolder.DEFAULT_STATE);
    }
}
