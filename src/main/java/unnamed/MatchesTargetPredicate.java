/*
 * Filter for auth events that accepts either a TurnedOff event whose filter id equals the target's
 * id, or the WildcardEvent singleton; every other event is rejected.
 */
package unnamed;

public final class MatchesTargetPredicate<T> implements Filter {
    public final LoggedInEvent target;

    @Override
    public final boolean test(final Object item) {
        final AuthEvent authEvent = (AuthEvent) item;
        return (authEvent instanceof TurnedOff && Preconditions.areEqual(((TurnedOff) authEvent).filterInfo.id, target.id))
                || Preconditions.areEqual(authEvent, WildcardEvent.INSTANCE);
    }

    public MatchesTargetPredicate(final LoggedInEvent target) {
        this.target = target;
    }
}
