/*
 * Stateless predicate, shared through INSTANCE, that accepts every event except IdentityMapper10
 * instances; null events also pass.
 */
package unnamed;

public final class NonMessagePredicate<T> implements Predicate<BaseIdentifiable> {

  public static final NonMessagePredicate INSTANCE = new NonMessagePredicate<>();

  @Override
  public final boolean test(BaseIdentifiable event) {
    return !(event instanceof IdentityMapper10);
  }
}
