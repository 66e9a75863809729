package unnamed;

/** A double tap; a is the one instance. */
public final class c84 {
    public static final c84 a = new c84();
}
