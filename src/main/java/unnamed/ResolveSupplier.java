package unnamed;

public final class ResolveSupplier extends hd7 implements yb7 {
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
