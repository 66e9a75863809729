package unnamed;

/**
 * What messages are told apart by: the message's class ({@link ClassKey2}) or a value it carries
 * ({@link ValueKey}); see MessageTypeEquivalence.
 */
public abstract class Key {
}
