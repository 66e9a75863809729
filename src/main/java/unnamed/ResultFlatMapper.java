/*
 * Turns each incoming Flowable into a FlatMapObservable2 whose mapper is a RetryFunction. That
 * function holds this mapper and the connectivity monitor's states stream, which is read from the
 * holder's lazy config on each call.
 */
package unnamed;

public final class ResultFlatMapper<T, R> implements Function {
   public final RetryPolicyHolder holder;

   @Override
   public final Object apply(Object o) {
      Flowable source = (Flowable) o;
      Observable states = ((ConnectivityMonitor2) this.holder.lazyConfig.get()).states().k().a();
      RetryFunction mapper = new RetryFunction<>(this, states);
      ObjectHelper.requireNonNull(mapper, "mapper is null");
      return Preconditions2.onAssembly(new FlatMapObservable2(source, mapper));
   }

   public ResultFlatMapper(RetryPolicyHolder holder) {
      this.holder = holder;
   }
}
