package unnamed;

public final class LazyRequestSupplier extends hd7 implements yb7 {
   public final RequestOwner owner;

   @Override
   public final Object invoke() {
      return ((kl6)this.owner.component.lazyValue.getValue()).c(RequestIdMapper.INSTANCE).h(new RequestHandler(this));
   }

   public LazyRequestSupplier(RequestOwner owner) {
      super(0);
      this.owner = owner;
   }
}
