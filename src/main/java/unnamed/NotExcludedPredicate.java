/*
 * Passes anything not an ExcludedElement. Null passes, and non-Element objects throw
 * ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NotExcludedPredicate<Payload> implements Predicate {
  public static final NotExcludedPredicate INSTANCE = new NotExcludedPredicate<>();

  @Override
  public final boolean test(Object t) {
    return !((Element) t instanceof ExcludedElement);
  }
}
