/*
 * Holds one shared, reassignable static lock object; alwaysTrue returns true.
 */
package unnamed;

public abstract class LockHolder {
   public static volatile Object lock = new Object();

   public static boolean alwaysTrue() {
      return true;
   }
}
