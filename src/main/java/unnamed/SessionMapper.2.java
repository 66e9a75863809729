package unnamed;

public final class SessionMapper<T, R> implements ThrowingFunction {
    public final NonEmptyString id;

    public SessionMapper(NonEmptyString nonEmptyString) {
        this.id = nonEmptyString;
    }

    @Override
    public final Object apply(Object obj) {
        return ((RequestResolver) obj).fetch(new SessionRequest(this.id, SessionFilter.DEFAULT));
    }
}
