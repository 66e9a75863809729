/*
 * Completable operator that maps upstream items to completion sources through the mapper. On
 * subscription it first tries a scalar shortcut through Preconditions2.tryScalarMap. Only when
 * that declines does it subscribe a FlatMapCompletableObserver built with the scheduler and
 * prefetch.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FlatMapCompletable<T> extends CompletableSource {
   public final Observable2<T> source;
   public final ThrowingFunction<? super T, ? extends CompletionSource> mapper;
   public final int prefetch;
   public final WorkerScheduler scheduler;

   @Override
   public final void subscribeActual(Emitter emitter) {
      Observable2<T> source = this.source;
      ThrowingFunction<? super T, ? extends CompletionSource> mapper = this.mapper;
      // When the shortcut handles the source, nothing subscribes to the upstream here.
      if (!Preconditions2.tryScalarMap(source, mapper, emitter)) {
         this.source.subscribe(new FlatMapCompletableObserver(emitter, mapper, this.scheduler, this.prefetch));
      }

   }

   public FlatMapCompletable(Observable2<T> source, ThrowingFunction<? super T, ? extends CompletionSource> mapper, WorkerScheduler scheduler) {
      this.source = source;
      this.mapper = mapper;
      this.scheduler = scheduler;
      // Prefetch is fixed at 2 for every instance.
      this.prefetch = 2;
   }
}
