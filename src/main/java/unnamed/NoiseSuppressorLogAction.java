/*
 * Zero-argument function that builds a log message with the noise suppressor result from the
 * session's audio settings, read each time it is invoked.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NoiseSuppressorLogAction extends FunctionImpl implements NoArgFunction {
  public final RecorderSession state;

  public NoiseSuppressorLogAction(RecorderSession state) {
    super(/* arity= */ 0);
    this.state = state;
  }

  @Override
  public final Object invoke() {
    return StringBuilders.newBuilder("NoiseSuppressor enabled with result ")
        .append(this.state.audioSettings.noiseSuppressorResult)
        .toString();
  }
}
