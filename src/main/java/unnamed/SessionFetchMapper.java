/*
 * Maps a RequestResolver to the result of its fetch for a SessionRequest built from the stored id
 * and SessionFilter.DEFAULT; any other input fails the cast.
 */
package unnamed;

public final class SessionFetchMapper<T, R> implements ThrowingFunction {
    public final NonEmptyString id;

    public SessionFetchMapper(NonEmptyString nonEmptyString) {
        this.id = nonEmptyString;
    }

    @Override
    public final Object apply(Object obj) {
        return ((RequestResolver) obj).fetch(new SessionRequest(this.id, SessionFilter.DEFAULT));
    }
}
