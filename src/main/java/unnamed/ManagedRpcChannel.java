package unnamed;

/**
 * A channel that the SDK builds and owns; {@link #flush} is called on it a few seconds after the
 * session that built it is disposed.
 */
public interface ManagedRpcChannel {
    void flush();
}
