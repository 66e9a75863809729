package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyCompletable extends CompletableSource {
   public static final CompletableSource EMPTY = new EmptyCompletable();

   @Override
   public final void subscribeActual(Emitter observer) {
      observer.onSubscribe(EmptyComponent.NEVER);
   }
}
