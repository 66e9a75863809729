package unnamed;

public abstract class kk6 {
    public abstract void a(mk6 observer);

    /** Subscribes {@code observer}: hands it to {@link #a(mk6)}. */
    public final void b(mk6 observer) {
        a(observer);
    }
}
