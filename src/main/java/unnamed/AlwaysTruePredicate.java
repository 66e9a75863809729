/*
 * Predicate and filter that accepts every input, including null.
 */
package unnamed;

public final class AlwaysTruePredicate implements Predicate<Object>, Filter<Object> {


  @Override public final boolean test(Object t) {
    return true;
  }
}
