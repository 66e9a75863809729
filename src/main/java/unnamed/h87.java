package unnamed;

/** A source that relays to its observers only once it is connected. */
public abstract class h87<T> implements cl6<T> {
    public abstract void b(el6<? super T> observer);

    /** Connects to the source, handing the connection to {@code consumer} first. */
    public abstract void a(om6<? super am6> consumer);
}
