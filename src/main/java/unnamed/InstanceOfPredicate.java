package unnamed;

/**
 * Checks if an object is a {@link TargetItem}.
 */
public final class InstanceOfPredicate<T> implements Filter<Object> {
  @Override
  public final boolean test(Object it) {
    // null never matches, because instanceof is false for null.
    return it instanceof TargetItem;
  }
  public static final InstanceOfPredicate INSTANCE = new InstanceOfPredicate();
}
