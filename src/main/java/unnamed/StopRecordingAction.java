/*
 * Zero-argument action that stops the owner's codec and returns Unit; getCodec is called again
 * each time it runs.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StopRecordingAction
  extends FunctionImpl
  implements NoArgFunction
{
  public final MediaEncoderBase owner;
  
  public StopRecordingAction(MediaEncoderBase paramMediaEncoderBase)
  {
    super(0);
    owner = paramMediaEncoderBase;
  }
  
  @Override
  public final Object invoke()
  {
    owner.getCodec().stop();
    return Unit2.INSTANCE;
  }
}
