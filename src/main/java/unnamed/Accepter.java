package unnamed;

/**
 * Takes the payloads handed to it.
 */
public interface Accepter {
    void accept(Payload2 payload);
}
