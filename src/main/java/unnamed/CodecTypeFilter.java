/*
 * Stateless filter that accepts only an AcceptedState, a PreviewState or the DefaultState
 * singleton.
 */
package unnamed;

public final class CodecTypeFilter<T> implements Filter {
    public static final CodecTypeFilter INSTANCE = new CodecTypeFilter<>();

    @Override // unnamed.Filter
    public final boolean test(Object obj) {
        FilterableState state = (FilterableState) obj;
        // The cast comes first, so input that is not a FilterableState throws ClassCastException.
        return (state instanceof AcceptedState) || (state instanceof PreviewState) || Preconditions.areEqual(state, DefaultState.INSTANCE);
    }
}
