package unnamed;

public final class EnsureFunction extends hd7 implements jc7 {
   public final EnsureOwner owner;
   public final ll6 target;

   @Override
   public final Object a(Object o) {
      if (!((w37) target).g()) {
         ((w37) target).a(owner.resolver.resolve(owner.request));
      }

      return na7.a;
   }

   public EnsureFunction(EnsureOwner owner, ll6 target) {
      super(1);
      this.owner = owner;
      this.target = target;
   }
}
