/*
 * Maps a boolean to an observable: true waits 3000 ms on the owner's computation scheduler, then
 * runs the prefetch step with errors mapped to a fallback value; false yields a callable-based
 * observable at once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedLoader<T, R> implements ThrowingFunction {
   public final LoaderOwner owner;


   public DelayedLoader(LoaderOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o) {
      return ((Boolean) o).booleanValue()
            ? Observable2.timer(3000L, TimeUnit.MILLISECONDS, owner.component.scheduler.computation()).flatMap(new LensPrefetch(this)).onErrorReturn(ErrorMappers.INSTANCE)
            : Observable2.fromCallable(EmptyMappers.INSTANCE);
   }
}
