/*
 * Singleton zero-argument function that always returns a fixed failure message for recorder
 * preparation.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RecorderErrorMessage extends FunctionImpl implements NoArgFunction {
  public static final RecorderErrorMessage INSTANCE = new RecorderErrorMessage();

  public RecorderErrorMessage() { super(/* arity= */ 0); }

  @Override
  public final Object invoke() {
    return "Failed to prepare recorder";
  }
}
