/*
 * Implements an asynchronous check that ignores its input and always resolves to true.
 */
package unnamed;

public final class AlwaysTrueCheck implements AsyncCheck {
    public static final AlwaysTrueCheck INSTANCE = new AlwaysTrueCheck();

    @Override // unnamed.AsyncCheck
    public final Deferred<Boolean> invoke(Object input) {
        return Deferred.of(true);
    }
}
