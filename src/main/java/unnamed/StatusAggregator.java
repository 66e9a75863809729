/*
 * Reduces an array of task statuses to a pair: a flag that is true only when every status is
 * completed, and the statuses list fixed at construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class StatusAggregator<T, R> implements ThrowingFunction {
  public final List statuses;

  public StatusAggregator(List statuses) {
    this.statuses = statuses;
  }

  @Override
  public final Object apply(Object taskStatuses) {
    // The input must be an Object[]; any other type fails the cast.
    Object[] collected = (Object[]) taskStatuses;
    // An empty array counts as not all completed, so it yields false.
    if (collected.length == 0) {
      return new Pair2(false, statuses);
    } else {
      TextUtils2.newBuilder("Collected statuses: ").append(Arrays.toString(collected));
      boolean all = true;

      // Compares each element by identity and stops at the first one that is not
      // TaskStatus.COMPLETED; for example, [COMPLETED, null] gives false.
      for (Object status : collected) {
        if (!(status == TaskStatus.COMPLETED)) {
          all = false;
          break;
        }
      }
      return new Pair2(all, statuses);
    }
  }
}
