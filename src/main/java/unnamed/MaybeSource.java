package unnamed;

/** Base of the maybe operators with one upstream source. */
public abstract class MaybeSource<T, R> extends MaybeSourceImpl<R> {
    public final MaybeSourceBase<T> source;

    public MaybeSource(MaybeSourceBase<T> source) {
        this.source = source;
    }
}
