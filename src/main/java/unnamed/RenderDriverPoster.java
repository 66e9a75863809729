/*
 * When a Handler is present in handlerRef, posts a RenderContextReleaser built from this task to
 * it, so that work runs on the handler's thread. With no handler, nothing is posted.
 */
package unnamed;

import android.os.Handler;

import com.dalmenix.sdk.RenderDriver;

public final class RenderDriverPoster implements Task {
   public final RenderDriver driver;
   public final ValueHolder4 handlerRef;
   public final ValueHolder4 extraRef;

   public RenderDriverPoster(RenderDriver driver, ValueHolder4 handlerRef, ValueHolder4 extraRef) {
      super();
      this.driver = driver;
      this.handlerRef = handlerRef;
      this.extraRef = extraRef;
   }

   @Override
   public final void run() {
      // The handler is read when run executes, not at construction, so a handler set later is
      // still used.
      Handler handler = (Handler)this.handlerRef.value;
      if(handler != null) {
         handler.post(new RenderContextReleaser(this));
      }
   }
}
