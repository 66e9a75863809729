/*
 * Wraps a Surface in a WindowSurface2 and registers it as the surface for one
 * ImageProcessor.Output in the registry's outputs map, releasing any surface it replaces. The
 * shared cancelled flag is checked before and after the surface is built. invoke adapts the
 * untyped two-argument callback to connectOutput.
 */
package unnamed;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OutputConnector extends AbstractLambda implements BiResultFunction {
   public final LensImageProcessor outputRegistry;
   public final AtomicBoolean cancelled;
   public final ImageProcessor.Output output;

   // Log messages are built but never emitted.
   public final void connectOutput(Surface surf, boolean closed) {
      if (this.cancelled.get()) {
         TextUtils2.newBuilder("Connection to [").append(this.output).append("] has been cancelled");
         return;
      }
      TextUtils2.newBuilder("Connecting new output: ").append(this.output);
      try {
         WindowSurface2 windowSurface = new WindowSurface2(surf, this.outputRegistry.sessionConfig, closed);
         // Cancellation can happen while the window surface is being created, so it is checked
         // again here; the new surface then falls through to release instead of being stored.
         if (this.cancelled.get()) {
            new StringBuilder("Connection to [").append(this.output).append("] has been closed while creating window surface, releasing it");
         } else {
            if (windowSurface.surface.isValid()) {
               LensImageProcessor lensImageProcessor = this.outputRegistry;
               ImageProcessor.Output key = this.output;
               // Map.put returns the surface this output held before, or null on its first
               // connection.
               ReleasableSurface previous = lensImageProcessor.outputs.put(key, windowSurface);
               lensImageProcessor.closedFlag.set(true);
               // Release the surface previously connected to this output
               if (previous != null) {
                  previous.release();
               }
               new StringBuilder("Connected output: ").append(this.output);
               return;
            }
            new StringBuilder("Connection to [").append(this.output).append("] is not possible due to its surface being invalid");
         }
         // Reached only when the new surface was cancelled or invalid, so it is never left
         // unregistered and unreleased.
         windowSurface.release();
      } catch (IllegalArgumentException e) {
         // Surface creation failed, so nothing is stored and no earlier connection is touched.
         TextUtils2.newBuilder("Could not create connection to [").append(this.output).append("] due to: ").append(e.getMessage());
      }
   }

   public OutputConnector(LensImageProcessor registry, AtomicBoolean cancelled, ImageProcessor.Output output) {
      super(2);
      this.outputRegistry = registry;
      this.cancelled = cancelled;
      this.output = output;
   }

   @Override
   public final Object invoke(Object surf, Object closed) {
      // A null closed argument would throw NullPointerException when unboxed.
      this.connectOutput((Surface) surf, ((Boolean) closed).booleanValue());
      return UnitValue.INSTANCE;
   }
}
