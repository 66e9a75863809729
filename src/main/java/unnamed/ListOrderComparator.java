/*
 * Orders LensEntry values by the position of their lensId in a fixed list of ids, scanning that
 * list once per argument on every compare.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ListOrderComparator<T>
  implements Comparator
{
  public final List order;
  
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    LensEntry localLensEntry1 = (LensEntry)paramObject1;
    LensEntry localLensEntry2 = (LensEntry)paramObject2;
    Iterator localIterator1 = order.iterator();
    int i = 0;
    // j ends as the first index whose id equals the first entry's lensId, or -1 when none matches.
    // k does the same for the second entry.
    int j = 0;
    for (;;)
    {
      if (!localIterator1.hasNext())
      {
        j = -1;
        break;
      }
      if (Objects2.areEqual((NonEmptyString)localIterator1.next(), localLensEntry1.lensId)) {
        break;
      }
      j++;
    }
    Iterator localIterator2 = order.iterator();
    int k = 0;
    for (;;)
    {
      if (!localIterator2.hasNext())
      {
        k = -1;
        break;
      }
      if (Objects2.areEqual((NonEmptyString)localIterator2.next(), localLensEntry2.lensId)) {
        break;
      }
      k++;
    }
    // entries missing from the list sort after the listed ones
    if ((j < 0) && (k < 0)) {
      // i never changes, so two unlisted entries compare as 0, and a stable sort keeps their input
      // order.
      return i;
    }
    if (j < 0) {
      return 1;
    }
    if (k < 0) {
      return -1;
    }
    // Example: with order [a, b, c], entries with ids c and a give 2 - 0 = 2, so c sorts after a.
    return j - k;
  }
  
  public ListOrderComparator(List paramList)
  {
    order = paramList;
  }
}
