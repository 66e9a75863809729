package unnamed;

/**
 * An operator over one upstream source {@link #e}: subclasses subscribe their observers in
 * {@link #b(SourceObserver)}.
 */
public abstract class AbstractObservableWithUpstream<T, R> {
    public final ObservableItemSource<T> e;

    public AbstractObservableWithUpstream(ObservableItemSource<T> source) {
        this.e = source;
    }

    public abstract void b(SourceObserver<? super R> observer);
}
