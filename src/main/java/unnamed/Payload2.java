package unnamed;

/** Base of the payloads of a shown state. */
public abstract class Payload2 {
}
