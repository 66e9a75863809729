/*
 * Completable that maps source items to CompletableSources through mapper. If tryScalarSwitchMap
 * returns true it has handled cs; otherwise a SwitchMapCompletableObserver subscribes. The only
 * constructor sets delayErrors to false.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SwitchMapSource<T> extends Completable2 {
	public final Observable2<T> source;
	public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
	public final boolean delayErrors;

   @Override
   public final void subscribeActual(Emitter cs) {
      if (!Preconditions2.tryScalarSwitchMap(this.source, this.mapper, cs)) {
         this.source.subscribe(new SwitchMapCompletableObserver(cs, this.mapper, this.delayErrors));
      }

   }

   public SwitchMapSource(Observable2<T> source, ThrowingFunction<? super T, ? extends CompletableSource> mapper) {
      this.source = source;
      this.mapper = mapper;
      this.delayErrors = false;
   }
}
