/*
 * True only for ReRequest values; null passes the ImageUri cast and yields false.
 */
package unnamed;

public final class InstanceOfPredicate9<T> implements Filter {
    public static final InstanceOfPredicate9 INSTANCE = new InstanceOfPredicate9<>();

    @Override
    public final boolean test(Object value) {
        return (ImageUri) value instanceof ReRequest;
    }
}
