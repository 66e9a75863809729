package unnamed;

/** The context that is current on a thread; ROOT when none was attached. */
public final class ScopedContext {
    public static final ScopedContext ROOT = new ScopedContext(null);

    public final ScopedContext parent;

    public ScopedContext(ScopedContext parent) {
        this.parent = parent;
    }
}
