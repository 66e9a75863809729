/*
 * ValueFunction that ignores its argument and, on each call, returns first.f(second) for the two
 * stored BridgedObservable instances.
 */
package unnamed;

public final class ZipCombiner<T, R> implements ValueFunction {
   public final BridgedObservable first;
   public final BridgedObservable second;

   @Override
   public final Object a(Object value) {
      return this.first.f(this.second);
   }

   public ZipCombiner(BridgedObservable first, BridgedObservable second) {
      this.first = first;
      this.second = second;
   }
}
