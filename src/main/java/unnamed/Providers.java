/*
 * Static accessors that return the START and END Boundary constants.
 */
package unnamed;

public final class Providers {
   public static Boundary getStart() {
      return Boundary.START;
   }

   public static Boundary getEnd() {
      return Boundary.END;
   }
}
