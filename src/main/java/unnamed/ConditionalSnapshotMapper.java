/*
 * Maps a Boolean flag to a stream. True combines the view component's five sources through
 * LensUtils.combineSources, and false gives the assembled empty observable.
 */
package unnamed;

public final class ConditionalSnapshotMapper<T, R> implements ThrowingFunction
{
    public final ViewComponent component;
    
    @Override
    public final Object apply(final Object o) {
        Observable2 result;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
        // input.
        if ((Boolean) o) {
            final ViewComponent component = this.component;
            // Each true value builds a new combined stream from fresh source calls.
            result = LensUtils.combineSources(FixedSet.of(component.firstSource(), component.secondSource(), component.thirdSource(), component.fourthSource(), component.fifthSource()));
        }
        else {
            result = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        }
        return result;
    }
    
    public ConditionalSnapshotMapper(final ViewComponent component) {
        this.component = component;
    }
}
