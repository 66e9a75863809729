package unnamed;

/** A source of items under its short name: {@link #a(el6)} subscribes an observer. */
public interface cl6<T> {
    void a(el6<? super T> observer);
}
