/*
 * Task that, when run, assembles an unsubscribe message from the held publisher's name in a new
 * string builder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UnsubscribeLogger implements Task {
   public final PublisherHolder publisher;

   @Override
   public final void run() {
      StringBuilders.newBuilder("Unsubscribed to publish [").append(this.publisher.name).append("] events");
   }

   public UnsubscribeLogger(PublisherHolder publisher) {
      this.publisher = publisher;
   }
}
