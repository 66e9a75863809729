/*
 * Zero-argument function that returns an Observable2 emitting just DefaultLensState.INSTANCE; it
 * holds no state, so the singleton can be reused.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyObservableProvider extends FunctionImpl implements NoArgFunction {
  public static final EmptyObservableProvider INSTANCE = new EmptyObservableProvider();

  public EmptyObservableProvider() {
    super(/* arity= */ 0);
  }

  @Override
  public final Object invoke() {
    return Observable2.just(DefaultLensState.INSTANCE);
  }
}
