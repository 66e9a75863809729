/*
 * On each invoke, applies h with TimeoutMapper.INSTANCE to owner.observable and returns what l()
 * yields on the result.
 */
package unnamed;

public final class ResolveSupplier extends CompiledLambda implements ZeroArgFunction {
   public final LazyStateObservable owner;

   @Override
   public final Object invoke() {
      return owner.observable.h(TimeoutMapper.INSTANCE).l();
   }

   public ResolveSupplier(LazyStateObservable owner) {
      super(0);
      this.owner = owner;
   }
}
