package unnamed;

/**
 * The context a call was started in.
 */
public interface CallContext {
}
