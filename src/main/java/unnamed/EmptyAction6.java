/*
 * Shared singleton instance of a ValueObject subtype that adds no state.
 */
package unnamed;

public final class EmptyAction6 extends ValueObject {
   public static final EmptyAction6 INSTANCE = new EmptyAction6();
}
