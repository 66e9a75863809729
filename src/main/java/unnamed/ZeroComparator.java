/*
 * Comparator that reports every pair as equal. A stable sort such as List.sort therefore keeps the
 * existing order.
 */
package unnamed;

import java.util.Comparator;

public class ZeroComparator implements Comparator {
 @Override
 public int compare(Object obj, Object obj2) {
  return 0;
 }
}
