/*
 * Maps a ComponentProvider to its frame source's stream, with each value transformed by a
 * ProcessorMapper built around this mapper.
 */
package unnamed;

public final class SessionStateMapper2<T, R> implements ThrowingFunction {
    public final LensProcessor sessionSource;

    public SessionStateMapper2(LensProcessor lensProcessor) {
        this.sessionSource = lensProcessor;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        return ((ComponentProvider) obj).getFrameSource().source.map(new ProcessorMapper(this));
    }
}
