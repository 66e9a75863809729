/*
 * Each invoke() takes the owner component's lazily held RxSingle, maps it with RequestIdMapper and
 * passes it to h(...) with a RequestHandler bound to this supplier.
 */
package unnamed;

public final class LazyRequestSupplier extends CompiledLambda implements ZeroArgFunction {
   public final RequestOwner owner;

   @Override
   public final Object invoke() {
      return ((RxSingle)this.owner.component.lazyValue.getValue()).c(RequestIdMapper.INSTANCE).h(new RequestHandler(this));
   }

   public LazyRequestSupplier(RequestOwner owner) {
      super(0);
      this.owner = owner;
   }
}
