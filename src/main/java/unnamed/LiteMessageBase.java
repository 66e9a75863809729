package unnamed;

/**
 * Empty abstract type that adds no members to ValueObject.
 */
public abstract class LiteMessageBase extends ValueObject {
}
