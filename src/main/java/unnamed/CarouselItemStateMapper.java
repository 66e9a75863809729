/*
 * Singleton function that turns a PipelineState into a carousel item display state: IDLE shows
 * faded, IN_PROGRESS shows loading and DONE shows ready.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;

public final class CarouselItemStateMapper<T, R>
  implements Function2
{
  public static final CarouselItemStateMapper INSTANCE = new CarouselItemStateMapper<>();
  
  @Override
  public final Object apply(Object paramObject)
  {
    PipelineState localPipelineState = (PipelineState)paramObject;
    DefaultCarouselItemView.ItemState localItemState;
    switch (localPipelineState)
    {
    case IDLE:
      localItemState = DefaultCarouselItemView.ItemState.FADED;
      break;
    case IN_PROGRESS:
      localItemState = DefaultCarouselItemView.ItemState.LOADING;
      break;
    case DONE:
      localItemState = DefaultCarouselItemView.ItemState.READY;
      break;
    // Any other PipelineState constant throws UnknownTypeException. A null input already throws
    // NullPointerException at the switch.
    default:
      throw new UnknownTypeException();
    }
    return localItemState;
  }
}
