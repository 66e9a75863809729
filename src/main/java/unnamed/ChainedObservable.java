/*
 * Completable that subscribes to source through a SubscribeOnObserver2, which wraps the downstream
 * emitter and also carries other. Any move on to other is left to that observer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ChainedObservable extends CompletableSource {
   public final CompletableSource source;
   public final CompletableSource other;

   public ChainedObservable(CompletableSource source, CompletableSource other) {
      this.source = source;
      this.other = other;
   }

   public final void subscribeActual(Emitter downstream) {
      this.source.subscribe(new SubscribeOnObserver2(downstream, this.other));
   }
}
