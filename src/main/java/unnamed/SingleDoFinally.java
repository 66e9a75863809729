/*
 * Wraps a single-value source so that an action runs once after it ends. Each subscription
 * subscribes the source with a new SingleDoFinallyObserver around the downstream observer, so
 * every subscriber gets its own run-once flag.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SingleDoFinally<T> extends Single<T> {
   public final SingleSource<T> a;
   public final NoArgAction b;

   public SingleDoFinally(SingleSource<T> source, NoArgAction action) {
      this.a = source;
      this.b = action;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      this.a.subscribe(new SingleDoFinallyObserver<>(observer, this.b));
   }
}
