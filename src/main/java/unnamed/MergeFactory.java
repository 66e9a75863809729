/*
 * Builds a ResultProvider2 from a non-empty collection: a single element is returned as is, and
 * larger collections are combined in a MergedScanner.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public abstract class MergeFactory {

  public static ResultProvider2 createMerge(Collection collection,
                                         MediaComponent mediaComponent, long timeout,
                                         TimeUnit timeUnit, boolean sequential, int flags) {
    // flags mark arguments that take their default value
    timeout = (flags & 4L) != 0 ? 100L : timeout;

    timeUnit = (flags & 8L) != 0 ? TimeUnit.MILLISECONDS : timeUnit;

    sequential = (flags & 16L) != 0 ? false : sequential;

    boolean notEmpty = !collection.isEmpty();

    // An empty collection throws only when assertions are enabled; otherwise its size of 0 sends
    // it to MergedScanner.
    if (Assertions.ASSERTIONS_ENABLED && !notEmpty) {
      throw new AssertionError("Assertion failed");
    }

    return collection.size() == 1 ? (ResultProvider2) CollectionUtils.first(collection) : (ResultProvider2) new MergedScanner(collection, mediaComponent, timeout, timeUnit, sequential);
  }
}
