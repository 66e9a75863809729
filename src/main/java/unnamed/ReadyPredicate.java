/*
 * Shared predicate that passes only MaybeValue instances whose isPresent is true.
 */
package unnamed;

public final class ReadyPredicate<T> implements Predicate<MaybeValue> {

  public static final ReadyPredicate INSTANCE = new ReadyPredicate<>();

  @Override
  public final boolean test(MaybeValue maybe) {
    return maybe.isPresent();
  }
}
