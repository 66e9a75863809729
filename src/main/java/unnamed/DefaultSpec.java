/*
 * Shared singleton Spec that adds no state or behaviour of its own.
 */
package unnamed;

public final class DefaultSpec extends Spec {
   public static final DefaultSpec INSTANCE = new DefaultSpec();
}
