package unnamed;

/**
 * A value that is resolved once: {@link #g()} tells whether it was, {@link #a(Object)} sets it.
 */
public interface SuccessEmitter {
    boolean g();

    void a(Object value);
}
