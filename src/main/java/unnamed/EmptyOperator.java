/*
 * JSON element with no content. Every instance equals every other and all share one hash code, so
 * new instances match INSTANCE.
 */
package unnamed;

public final class EmptyOperator extends JsonElement {
   public static final EmptyOperator INSTANCE = new EmptyOperator();

   @Deprecated
   public EmptyOperator() {
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other && !(other instanceof EmptyOperator)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return EmptyOperator.class.hashCode();
   }
}
