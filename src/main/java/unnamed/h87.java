package unnamed;

/** A source that relays to its observers only once it is connected. */
public abstract class h87<T> implements cl6<T> {
    public abstract void b(el6<? super T> observer);

    /** Subscribes {@code observer}: hands it to {@link #b(el6)}. */
    @Override
    public final void a(el6<? super T> observer) {
        b(observer);
    }

    /** Connects to the source, handing the connection to {@code consumer} first. */
    public abstract void a(om6<? super am6> consumer);
}
