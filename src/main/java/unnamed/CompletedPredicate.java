/*
 * Shared stateless filter that passes only a value identical to TaskStatus.COMPLETED; null fails
 * the test.
 */
package unnamed;

public final class CompletedPredicate<T> implements Filter {
    public static final CompletedPredicate INSTANCE = new CompletedPredicate();

    @Override
    public final boolean test(Object obj) {
        return (TaskStatus) obj == TaskStatus.COMPLETED;
    }
}
