/*
 * Maps a SourceProvider to a Boolean: false for ShowEvent3, true for HideState.
 */
package unnamed;

public final class StateTypeMapper<T, R> implements ValueFunction {
    public static final StateTypeMapper INSTANCE = new StateTypeMapper<>();

    @Override
    public final Object a(Object o) {
        SourceProvider sourceProvider = (SourceProvider) o;
        // ShowEvent3 is tested first, so an object of both types maps to false.
        if ((sourceProvider instanceof ShowEvent3)) {
            return false;
        }
        if ((sourceProvider instanceof HideState)) {
            return true;
        }
        // Null or any other type throws.
        throw new NoMatchingBranchException();
    }
}
