package unnamed;

/** A source of events with the disposable that stops it. */
public interface gq0 {
    zk6<Object> a();

    am6 b();
}
