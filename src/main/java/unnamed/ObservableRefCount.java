package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A source shared by counted subscribers: {@link #f} is the current connection, {@link #c} and
 * {@link #d} the time a connection stays after its last subscriber left, {@link #e} the
 * scheduler of that timer. {@link #a(RefConnection)} ends a connection whose subscriber ended it,
 * {@link #b(RefConnection)} one whose time ran out.
 */
public abstract class ObservableRefCount<T> {
    public RefConnection f;
    public long c;
    public TimeUnit d;
    public RxScheduler e;

    public abstract void b(RefConnection connection);

    public abstract void a(RefConnection connection);
}
