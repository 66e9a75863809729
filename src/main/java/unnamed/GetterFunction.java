/*
 * Function that ignores its argument and returns whatever the wrapped getter currently supplies.
 */
package unnamed;

public final class GetterFunction<T, R> implements ThrowingFunction {
   public final OperationListener getter;

   @Override
   public final Object apply(Object value) {
      return this.getter.get();
   }

   public GetterFunction(OperationListener getter) {
      this.getter = getter;
   }
}
