/*
 * Single shared instance of a ValueObject subclass that adds no state.
 */
package unnamed;

public final class NoOpFeature extends ValueObject {
	public static final NoOpFeature INSTANCE = new NoOpFeature();
}
