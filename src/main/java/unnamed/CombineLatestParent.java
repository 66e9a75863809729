/*
 * Abstract state that inner subscribers share: an atomic error holder m, two flags, and callbacks
 * for items and for the end of each source.
 */
package unnamed;

public abstract class CombineLatestParent<T, R> {
    public final java.util.concurrent.atomic.AtomicReference<Throwable> m = new java.util.concurrent.atomic.AtomicReference<>();
    public boolean f;
    public boolean l;

    public abstract void b();
    public abstract void a();
    public abstract void b(int p0);
    public abstract void a(int p0, Object p1);
}
