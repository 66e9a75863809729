/*
 * Moves the controller's player to each received Long position. A null value throws
 * NullPointerException when it is unboxed.
 */
package unnamed;

public final class LongValueConsumer<T>
  implements Consumer2
{
  public final ProgressController controller;
  
  public LongValueConsumer(ProgressController paramProgressController)
  {
    controller = paramProgressController;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    Long localLong = (Long)paramObject;
    controller.player.setPosition(localLong.longValue());
  }
}
