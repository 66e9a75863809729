/*
 * Shared stateless predicate that passes only InitiatedRequests instances; null fails the
 * instanceof test.
 */
package unnamed;

public final class SessionTypeFilter<T> implements Filter<Object> {

    public static final SessionTypeFilter INSTANCE = new SessionTypeFilter<>();

    @Override
    public final boolean test(final Object it) {
        return it instanceof InitiatedRequests;
    }
}
