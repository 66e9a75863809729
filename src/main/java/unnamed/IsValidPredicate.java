/*
 * Shared filter that casts each value to MaybeValue and passes it when Preconditions2.isValid
 * accepts it.
 */
package unnamed;

public final class IsValidPredicate<T> implements Filter {

  public static final IsValidPredicate INSTANCE;

  static {
    IsValidPredicate isValidPredicate = new IsValidPredicate();
    INSTANCE = isValidPredicate;
  }

  @Override
  public final boolean test(Object value) {
    return Preconditions2.isValid((MaybeValue) value);
  }

}
