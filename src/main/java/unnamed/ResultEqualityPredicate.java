/*
 * Filter that passes a SourceProvider only when its source equals NoSource.INSTANCE according to
 * Preconditions.areEqual.
 */
package unnamed;

public final class ResultEqualityPredicate<T> implements Filter {
    public static final ResultEqualityPredicate instance = new ResultEqualityPredicate<>();

    @Override
    public final boolean test(Object obj) {
        SourceProvider it = (SourceProvider) obj;
        return Preconditions.areEqual(it.getSource(), NoSource.INSTANCE);
    }
}
