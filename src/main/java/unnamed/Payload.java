package unnamed;

/**
 * What is sent to a target.
 */
public interface Payload {
}
