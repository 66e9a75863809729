/*
 * Turns a Boolean into an observable: when true, the owner's source events mapped through
 * ExplorerTooltipFilter.INSTANCE; when false, a single FALSE.
 */
package unnamed;

public final class BooleanToObservable<T, R> implements Function {
    public final TooltipPresenter owner;

    public BooleanToObservable(TooltipPresenter presenter) {
        this.owner = presenter;
    }

    @Override // unnamed.Function5
    public final Object apply(Object obj) {
        // Unboxing throws on a null input.
        if (((Boolean) obj).booleanValue()) {
            return this.owner.source.events.map(ExplorerTooltipFilter.INSTANCE);
        }
        return Observable2.just(Boolean.FALSE);
    }
}
