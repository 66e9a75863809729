/*
 * Handle that detaches one input from a TrackingImageProcessor on close. It removes the entry
 * keyed by resource from the processor's inputs map, checks that it was the expected input, and
 * then closes the resource.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.IOException;

public final class InputConnection implements Closeable {
   public final TrackingImageProcessor processor;
   public final Closeable resource;
   public final ImageProcessor.Input input;

   @Override
   public final void close() throws IOException {
      synchronized(this.processor.inputs) {
         ImageProcessor.Input removed = this.processor.inputs.remove(this.resource);
         // A second close finds no entry and gets null, so it throws unless input is null; when
         // this throws, the resource stays open.
         if(!Preconditions.areEqual(removed, this.input)) {
            throw new IllegalStateException("Expected [" + this.input + "] to be connected by [" + this.resource + "] but got [" + removed + "]");
         }
      }

      this.resource.close();
   }

   public InputConnection(TrackingImageProcessor processor, Closeable resource, ImageProcessor.Input input) {
      super();
      this.processor = processor;
      this.resource = resource;
      this.input = input;
   }
}
