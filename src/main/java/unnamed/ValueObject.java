package unnamed;

/**
 * Base of the SDK's value classes, which compare, hash and print by their fields.
 */
public abstract class ValueObject {
}
