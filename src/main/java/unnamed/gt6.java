package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A source shared by counted subscribers: {@link #f} is the current connection, {@link #c} and
 * {@link #d} the time a connection stays after its last subscriber left, {@link #e} the
 * scheduler of that timer. {@link #a(et6)} ends a connection whose subscriber ended it,
 * {@link #b(et6)} one whose time ran out.
 */
public abstract class gt6<T> {
    public et6 f;
    public long c;
    public TimeUnit d;
    public jl6 e;

    public abstract void b(et6 connection);

    public abstract void a(et6 connection);
}
