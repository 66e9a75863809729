/*
 * Ignores its argument and always returns Kotlin's Unit, and the shared INSTANCE serves every
 * caller.
 */
package unnamed;

import kotlin.Unit;

public final class IgnoreInputFunction<T, R> implements Function {
  public static final IgnoreInputFunction INSTANCE = new IgnoreInputFunction();

  public IgnoreInputFunction() {}

  @Override
  public final Object apply(Object it) {
    return Unit.INSTANCE;
  }
}
