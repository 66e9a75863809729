/*
 * When run, connects a surface-backed output to the target, passing false as the second argument;
 * an output of any other kind fails the cast with ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceOutputRunnable implements Runnable {
   public final OutputConnector target;
   public final ImageProcessor.Output output;

   public SurfaceOutputRunnable(OutputConnector target, ImageProcessor.Output output) {
      this.target = target;
      this.output = output;
   }

   @Override
   public final void run() {
      this.target.connectOutput(((ImageProcessor.Output.BackedBySurface)this.output).a(), false);
   }
}
