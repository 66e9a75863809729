/*
 * ValueObject subclass with no state, reached through the shared INSTANCE constant.
 */
package unnamed;

public final class EmptyValue extends ValueObject {

	public static final EmptyValue INSTANCE = new EmptyValue();
}
