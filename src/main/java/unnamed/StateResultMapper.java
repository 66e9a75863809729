/*
 * Maps a filter state to a state stream: any state other than a selected one yields the empty
 * state, otherwise the owner's section for the state's selection is observed.
 */
package unnamed;

public final class StateResultMapper<T,R> implements ThrowingFunction {
    public final CombinedResultSupplier delegate;

    @Override
    public final Object apply(Object obj) {
        FilterState filterState = (FilterState) obj;
        if (!(filterState instanceof SelectedFilterState)) {
            return StateRepository2.emptyState();
        }
        return StateRepository2.observeSection(this.delegate.owner, filterState.selection);
    }

    public StateResultMapper(CombinedResultSupplier delegate) {
        this.delegate = delegate;
    }
}
