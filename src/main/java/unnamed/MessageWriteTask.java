/*
 * Task that, when executed, registers its payload as a listener on the owner's connection session.
 * The pattern and arguments are passed to the base task, and an IOException from registration is
 * caught inside execute.
 */
package unnamed;

import java.io.IOException;

public class MessageWriteTask extends BaseWriteTask {

   public final BitIndexedIntArray payload;
   public final Http2ReaderTask owner;

   public MessageWriteTask(Http2ReaderTask owner, String pattern, Object[] arguments, BitIndexedIntArray payload) {
      super(pattern, arguments);
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void execute() {
      try {
         this.owner.connection.session.addListener(this.payload);
      } catch (IOException e) {
      }
   }
}
