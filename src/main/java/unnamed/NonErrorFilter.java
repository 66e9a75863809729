package unnamed;

/**
 * Filters out events of type {@link EmptyState3}.
 */
public final class NonErrorFilter<T> implements ElementPredicate {

  public static final NonErrorFilter INSTANCE = new NonErrorFilter<>();

  @Override
  public boolean a(Object profile) {
    return !((Event2) profile instanceof EmptyState3);
  }
}
