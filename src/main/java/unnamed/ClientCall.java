package unnamed;

/**
 * A call to a remote method, held by the slot it runs in.
 */
public interface ClientCall {
    void flush();

    void halfClose();

    void setTarget(EventTarget target);

    /** Asks for up to count more messages from the peer. */
    void request(int count);

    /** Hands a setting that the call's slots replay to this call. */
    void apply(Navigator setting);
}
