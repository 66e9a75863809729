/*
 * Holds one SharedDefault instance, created in a static initializer when the class loads.
 */
package unnamed;

public final class SharedDefault extends SharedBase {
   public static final SharedDefault INSTANCE;

   static {
      SharedDefault instance = new SharedDefault();
      INSTANCE = instance;
   }
}
