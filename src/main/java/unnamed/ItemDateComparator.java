/*
 * Treats two Pair2 values as matching when their first elements are ItemSelectedEvents whose items
 * have equal ids; the second elements are ignored.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ItemDateComparator<T1, T2> implements PairPredicate {
  public static final ItemDateComparator INSTANCE = new ItemDateComparator<>();

  @Override
  public final boolean test(Object p1, Object p2) {
    Pair2 pair = (Pair2) p1;
    Pair2 otherPair = (Pair2) p2;
    ItemSelectedEvent event = (ItemSelectedEvent) pair.first;
    ItemSelectedEvent otherEvent = (ItemSelectedEvent) otherPair.first;
    return Intrinsics2.areEqual(event.item.getId(), otherEvent.item.getId());
  }
}
