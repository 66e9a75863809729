/*
 * Turns an ItemSelectedEvent into at most one action: a custom action for an action button, a lens
 * selection when the context is a NonEmptyString, an idle state for an original lens, otherwise
 * nothing.
 */
package unnamed;

public final class ProcessingResultMapper<T, R> implements Function {
    public static final ProcessingResultMapper INSTANCE = new ProcessingResultMapper<>();

    @Override // unnamed.Function5
    public final Object apply(Object obj) {
        AbstractTask item = ((ItemSelectedEvent) obj).item;
        Singletons context = item.getContext();
        // Checked first, so an action button wins even when its context is a NonEmptyString.
        if (item instanceof ActionButton) {
            return Observable2.just(new SelectCustomAction(((ActionButton) item).actionId, Visibility3.INTERNAL));
        }
        if (context instanceof NonEmptyString) {
            return Observable2.just(new SelectLens((NonEmptyString) context, Visibility3.INTERNAL));
        }
        if (item instanceof OriginalLens) {
            return Observable2.just(new IdleState4(Visibility3.INTERNAL));
        }
        return Preconditions2.wrapValue(EmptyObservable2.EMPTY);
    }
}
