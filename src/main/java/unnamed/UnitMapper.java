/*
 * Stateless function that ignores its input and always returns EmptyResult.INSTANCE, so the shared
 * INSTANCE can be reused.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UnitMapper<T, R> implements ThrowingFunction {
  public UnitMapper() { }
  @Override
  public final Object apply(Object it) {
    return EmptyResult.INSTANCE;
  }
  public static final UnitMapper INSTANCE = new UnitMapper();
}
