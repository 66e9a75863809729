/*
 * Orders objects by their own compareTo; a first argument that is not Comparable fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalComparator implements Comparator<Object> {

   @Override
   public final int compare(Object first, Object second) {
      return ((Comparable)first).compareTo(second);
   }
}
