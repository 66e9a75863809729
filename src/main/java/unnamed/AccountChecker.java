/*
 * Maps each auth event to a one-item stream holding LensMatchEvent.INSTANCE when it is a
 * FilterState with the account's lens reference, and to an empty stream otherwise.
 */
package unnamed;

public final class AccountChecker<T, R> implements ThrowingFunction {

    public final LensReferenceProvider account;

    @Override
    public final Object apply(Object value) {
        AuthEvent event = (AuthEvent) value;
        // The account's reference is read again on every call, so a change to it affects later
        // events.
        return event instanceof FilterState && Preconditions.areEqual(((FilterState) event).lensReference, this.account.getLensReference())
            ? Observable2.just(LensMatchEvent.INSTANCE)
            : Preconditions2.of(EmptyObservable2.EMPTY);

    }

    public AccountChecker(LensReferenceProvider account) {
        this.account = account;
    }
}
