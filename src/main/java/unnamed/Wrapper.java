/*
 * Both methods cast this to pm and read a, so any other subclass throws ClassCastException.
 */
package unnamed;

public abstract class Wrapper {
   /** The wrapped value. */
   public final Object unwrap() {
      return ((pm)this).a;
   }

   @Override
   public String toString() {
      return ((pm)this).a.toString();
   }
}
