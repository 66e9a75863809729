/*
 * Shared singleton subclass of ZeroSizedHolder with no state of its own.
 */
package unnamed;

public final class NoOpBody extends ZeroSizedHolder {
   public static final NoOpBody INSTANCE = new NoOpBody();
}
