package unnamed;

/** A source of items under its short name: {@link #a(SourceObserver)} subscribes an observer. */
public interface ObservableItemSource<T> {
    void a(SourceObserver<? super T> observer);
}
