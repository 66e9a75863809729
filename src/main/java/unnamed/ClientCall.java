package unnamed;

/**
 * A call to a remote method, held by the slot it runs in.
 */
public interface ClientCall {
    void flush();

    void halfClose();

    void setTarget(EventTarget target);
}
