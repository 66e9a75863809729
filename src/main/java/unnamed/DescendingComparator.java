package unnamed;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
   
   @Override
   public final int compare(Object first, Object second) {
      Format left = (Format)first;
      Format right = (Format)second;
      return right.e - left.e;
   }
   
}
