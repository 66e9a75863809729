/*
 * For each NotAnimatedState received, posts CameraFacingChanged to the controller's events only
 * when the state is badged. Other states do nothing.
 */
package unnamed;

public final class LensSelectedConsumer<T>
  implements Consumer2
{
  public final CameraFacingMapper mapper;
  
  public LensSelectedConsumer(CameraFacingMapper paramCameraFacingMapper)
  {
    mapper = paramCameraFacingMapper;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    if (((NotAnimatedState)paramObject).badged) {
      mapper.firstSource.controller.events.post(CameraFacingChanged.INSTANCE);
    }
  }
}
