/*
 * A single shared ValueObject instance with no state of its own.
 */
package unnamed;

public final class NullObjectItem extends ValueObject {

    public static final NullObjectItem INSTANCE = new NullObjectItem();

}
