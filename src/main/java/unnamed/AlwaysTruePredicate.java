package unnamed;

public final class AlwaysTruePredicate implements Predicate<Object> {


  @Override public final boolean test(Object t) {
    return true;
  }
}
