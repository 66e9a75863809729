package unnamed;

public final class ResolveSupplier extends hd7 implements yb7 {
   public final ResolveOwner owner;

   @Override
   public final Object invoke() {
      return owner.source.h(TimeoutMapper.INSTANCE).l();
   }

   public ResolveSupplier(ResolveOwner owner) {
      super(0);
      this.owner = owner;
   }
}
