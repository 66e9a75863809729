package unnamed;

/** Logs lines of a channel. */
public abstract class q16 {
    public abstract void a(p16 level, String message);

    public abstract void a(p16 level, String message, Object... args);
}
