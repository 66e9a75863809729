package unnamed;

/**
 * A call to a remote method, held by the slot it runs in.
 */
public interface ClientCall {
}
