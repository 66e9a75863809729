/*
 * Predicate that rejects UnlockLensEvent payloads and passes every other EventPayload.
 */
package unnamed;

public final class NotErrorPredicate<T> implements Predicate {

    public static final NotErrorPredicate INSTANCE = new NotErrorPredicate<>();

    @Override
    public final boolean test(Object e) {
        return !((EventPayload) e instanceof UnlockLensEvent);
    }
}
