/*
 * Singleton function whose apply always throws, since throwing null raises a NullPointerException.
 */
package unnamed;

public final class ThrowingMapper3<T, R> implements ThrowingFunction {

  public static final ThrowingMapper3 INSTANCE = new ThrowingMapper3();

  @Override
  public final Object apply(Object o) {
    throw null;
  }
}
