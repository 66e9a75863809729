/*
 * Named task that, when executed, sends a window update for the stored stream index and increment
 * through the connection's writer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;

public class DelayedSendTask extends NamedRunnable {
   public final Http2Connection channel;
   public final int index;
   public final long value;

   public DelayedSendTask(Http2Connection channel, String format, Object[] args, int index, long value) {
      super(format, args);
      this.channel = channel;
      this.index = index;
      this.value = value;
   }

   @Override
   public final void execute() {
      // An IOException from the write is swallowed, so a failed update still lets the task end
      // normally.
      try {
         this.channel.writer.writeWindowUpdate(this.index, this.value);
      } catch (IOException ignored) {
      }
   }
}
