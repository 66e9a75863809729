/*
 * No-argument supplier that creates a SnapshotOperation on the captured session, labelled
 * "DefaultImageProcessor#process", with the shared image processing defaults and this lambda, and
 * then returns it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ImageProcessorProvider extends AbstractLambda implements NoArgFunction {
   public final BitmapCropper owner;
   public final ComponentGraph session;
   public final TriFunction scope;

   @Override
   public Object invoke() {
      ComponentGraph session = this.session;
      ImageProcessingDefaults defaults = ImageProcessingDefaults.INSTANCE;
      // A new operation is built on each call; nothing is cached between calls.
      SnapshotOperation operation = new SnapshotOperation(session, "DefaultImageProcessor#process", defaults, this);
      // the message is built but never emitted
      StringBuilder message = (new StringBuilder()).append("Created: ");
      message.append(operation);
      return operation;
   }

   public ImageProcessorProvider(BitmapCropper owner, ComponentGraph session, TriFunction scope) {
      super(0);
      this.owner = owner;
      this.session = session;
      this.scope = scope;
   }
}
