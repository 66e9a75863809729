/*
 * Action that applies one volume change to both the playback service and the scenarium master
 * volume of the player's owner, then returns Unit.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class VolumeAdjustAction extends FunctionImpl implements Action {

  public final DeferredValue player;

  @Override
  public final Object invoke(Object value) {
    SizedShape sizedShape = (SizedShape) value;
    // builds a log message that is never used
    new StringBuilder().append("Adjusting audio playback volume by [").append(sizedShape).append(']');
    // Both services receive the same size and fixed flag; the playback service is set first.
    AudioPlaybackController.access$getPlaybackService$p(player.owner).setVolume(sizedShape.size, sizedShape.isFixed);
    AudioPlaybackController.access$getScenariumService$p(player.owner).setMasterVolume(sizedShape.size, sizedShape.isFixed);
    return Unit2.INSTANCE;
  }

  public VolumeAdjustAction(DeferredValue player) {
    super(1);
    this.player = player;
  }
}
