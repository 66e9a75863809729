package unnamed;

/** A source that relays to its observers only once it is connected. */
public abstract class RxConnectableObservable<T> implements ObservableItemSource<T> {
    public abstract void b(SourceObserver<? super T> observer);

    /** Subscribes {@code observer}: hands it to {@link #b(SourceObserver)}. */
    @Override
    public final void a(SourceObserver<? super T> observer) {
        b(observer);
    }

    /** Connects to the source, handing the connection to {@code consumer} first. */
    public abstract void a(RxConsumer<? super DisposableResource> consumer);
}
