/*
 * Ignores its input; with the flag set it emits a fresh IdleEvent before the fallback stream,
 * otherwise just one IdleEvent.
 */
package unnamed;

public final class ConditionalFallback<T, R> implements ThrowingFunction {
   public final boolean flag;
   public final Observable2 fallback;

   public ConditionalFallback(boolean flag, Observable2 fallback) {
      this.flag = flag;
      this.fallback = fallback;
   }

   @Override
   public final Object apply(Object value) {
      return this.flag ? this.fallback.startWith(new IdleEvent()) : Observable2.just(new IdleEvent());
   }
}
