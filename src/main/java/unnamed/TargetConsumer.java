package unnamed;

/**
 * Takes the payloads sent to a target.
 */
public interface TargetConsumer {
    void accept(Payload payload);
}
