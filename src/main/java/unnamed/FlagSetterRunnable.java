/*
 * Runnable that enables the target playback listener by setting its flag to true.
 */
package unnamed;

public class FlagSetterRunnable implements Runnable {

  public final PlaybackListener target;

  public FlagSetterRunnable(PlaybackListener target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.setEnabled(true);
  }

}
