/*
 * Action identified by a label. Equality and the hash use only the label, with a null label
 * hashing to 0. toString always returns the fixed text Scan without the label.
 */
package unnamed;

public final class Scan implements Action, ActionType {
   public final String label;

   public final String toString() {
      return "Scan";
   }

   public Scan(String label) {
      this.label = label;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Scan) {
            Scan scan = (Scan)other;
            if(!NullSafeEquals.a(this.label, scan.label)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      String label = this.label;
      int hash;
      if(label != null) {
         hash = label.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }
}
