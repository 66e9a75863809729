/*
 * Maps a Boolean to a lock state: true gives the unlocked singleton; false builds a locked state
 * from the held event's lens id, casting it to an unlock event only in that case.
 */
package unnamed;

public final class ToggleMapper<T,R> implements ThrowingFunction {
    public final LockEvent decision;

    public ToggleMapper(final LockEvent decision) {
        this.decision = decision;
    }

    @Override
    public final Object apply(final Object eagerCancel) {
        return (
                ((Boolean) eagerCancel).booleanValue() ?
                        UnlockedState.INSTANCE :
                        new LockedState(((UnlockEvent) decision).lensId));
    }

}
