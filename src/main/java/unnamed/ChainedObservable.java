package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ChainedObservable extends CompletableSource {
   public final Completable2 source;
   public final Completable2 other;

   public ChainedObservable(Completable2 source, Completable2 other) {
      this.source = source;
      this.other = other;
   }

   public final void subscribeActual(Emitter downstream) {
      ((CompletableSource) this.source).subscribe(new SubscribeOnObserver2(downstream, this.other));
   }
}
