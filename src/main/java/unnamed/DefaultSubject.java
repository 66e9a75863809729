/*
 * Hands out the single shared ReplayOperator.DEFAULT on every call.
 */
package unnamed;

public final class DefaultSubject {
   public static ReplayOperator<Object> create() {
      ReplayOperator instance = ReplayOperator.DEFAULT;
      return instance;
   }
}
