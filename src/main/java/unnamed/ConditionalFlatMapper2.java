/*
 * Maps a boolean toggle to a stream: true merges the source's primary and secondary streams into
 * one stream, and false returns an empty observable passed through the assembly hook.
 */
package unnamed;

public final class ConditionalFlatMapper2<T, R> implements ThrowingFunction {

    public final StreamSource source;

    public ConditionalFlatMapper2(StreamSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object toggleValue) {
        Observable2 rawObservable;
        if ((Boolean) toggleValue) {
            rawObservable = LensUtils.combineSources(FixedSet.of(source.primary(), source.secondary()));
        } else {
            return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        }
        return rawObservable;
    }
}
