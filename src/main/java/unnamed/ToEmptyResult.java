/*
 * Maps any ProcessingState to EmptyResult.INSTANCE.
 */
package unnamed;

public final class ToEmptyResult<T, R> implements ValueFunction {
    public static final ToEmptyResult INSTANCE = new ToEmptyResult<>();

    @Override
    public final Object a(Object obj) {
        // null fails the instanceof and throws NoMatchingBranchException; other types fail the
        // cast first.
        if (((ProcessingState) obj) instanceof ProcessingState) {
            return EmptyResult.INSTANCE;
        }
        throw new NoMatchingBranchException();
    }
}
