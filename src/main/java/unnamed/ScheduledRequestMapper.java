/*
 * For each input, builds a completable from a PostRunnable2 that gets the stored input, cast to
 * NonEmptyString, and this mapper. The completable is subscribed on the main scheduler taken from
 * the filter result owner's dependencies. When it completes, it emits the incoming value
 * unchanged.
 */
package unnamed;

public final class ScheduledRequestMapper<T, R> implements ThrowingFunction {
   public final RemoveFilterResult filterResult;
   public final Object input;

   public ScheduledRequestMapper(RemoveFilterResult filterResult, Object input) {
      this.filterResult = filterResult;
      this.input = input;
   }

   @Override
   public final Object apply(Object it) {
      return CompletableSource.create(new PostRunnable2((NonEmptyString)this.input, this)).subscribeOn(this.filterResult.owner.dependencies.schedulers.main()).toSingleDefault(it);
   }
}
