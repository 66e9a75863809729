/*
 * Stateless three-argument function that packs its arguments, in order, into a kotlin Triple.
 */
package unnamed;

import kotlin.Triple;

public final class TripleTupleFactory<T1, T2, T3, R> implements TriFunction2 {

  public static final TripleTupleFactory INSTANCE = new TripleTupleFactory();

  @Override
  public final Object apply(Object t1, Object t2, Object t3) {
    return new Triple<>(t1, t2, t3);
  }
}
