/*
 * Shared stateless filter that passes only VideoRecording instances; null fails the test.
 */
package unnamed;

public final class InstancePredicate<T> implements Filter<Object> {
    public static final InstancePredicate INSTANCE = new InstancePredicate();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof VideoRecording;
    }
}
