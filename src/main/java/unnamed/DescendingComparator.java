/*
 * Orders Format2 values by bitrate, highest first: left 500 and right 800 give 300, a positive
 * result, so 800 sorts first.
 */
package unnamed;

import com.belrorix.camerakit.internal.Format2;
import java.util.Comparator;

public final class DescendingComparator implements Comparator {
   
   @Override
   public final int compare(Object first, Object second) {
      Format2 left = (Format2)first;
      Format2 right = (Format2)second;
      return right.bitrate - left.bitrate;
   }
   
}
