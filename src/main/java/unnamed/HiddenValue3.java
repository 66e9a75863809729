/*
 * Shared stateless singleton whose string form is always Hidden.
 */
package unnamed;

public final class HiddenValue3 extends HiddenBase {
   public static final HiddenValue3 INSTANCE = new HiddenValue3();

   @Override
   public final String toString() {
      return "Hidden";
   }
}
