/*
 * Function that returns a boxed true for any BasicSource that is not an OrganicSource2, and false
 * otherwise.
 */
package unnamed;

public final class NonOrganicPredicate<T, R> implements ThrowingFunction {

  public static final NonOrganicPredicate INSTANCE = new NonOrganicPredicate();

  @Override
  public final Object apply(Object o) {
    return !((BasicSource) o instanceof OrganicSource2);
  }
}
