package unnamed;

/**
 * A value that is resolved once: {@link #g()} tells whether it was, {@link #a(Object)} sets it.
 */
public interface w37 {
    boolean g();

    void a(Object value);
}
