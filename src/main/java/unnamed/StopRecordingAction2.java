/*
 * Zero-argument action that stops the given recorder through the static RecordingController.stop
 * and returns Unit2.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StopRecordingAction2 extends FunctionImpl implements NoArgFunction {

  public StopRecordingAction2(RecordingController recorder) {
    super(/* arity= */ 0);

    this.recorder = recorder;
  }

  @Override
  public final Object invoke() {
    RecordingController.stop(recorder);
    return Unit2.INSTANCE;
  }

  public final RecordingController recorder;
}
