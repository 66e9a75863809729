/*
 * For each value, runs an OperationCallable built from this object as a completable on the
 * component's scheduler, then emits that same value once the completable finishes.
 */
package unnamed;

public final class SafeCallFunction<T, R> implements ThrowingFunction {
   public final RetryingOperation function;
   public final Object argument;

   @Override
   public final Object apply(Object value) {
      return CompletableSource.fromCallable(new OperationCallable(this)).subscribeOn(this.function.component.scheduler.executor.getScheduler()).toSingleDefault(value);
   }

   public SafeCallFunction(RetryingOperation function, Object argument) {
      this.function = function;
      this.argument = argument;
   }
}
