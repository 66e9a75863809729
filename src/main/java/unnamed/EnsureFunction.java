/*
 * Resolves owner.request with owner.resolver and passes the result to target's a, but only while
 * target's g() returns false; returns KotlinUnit.a either way.
 */
package unnamed;

public final class EnsureFunction extends CompiledLambda implements OneArgFunction {
   public final EnsureOwner owner;
   public final SingleValueEmitter target;

   @Override
   public final Object a(Object o) {
      if (!((SuccessEmitter) target).g()) {
         ((SuccessEmitter) target).a(owner.resolver.resolve(owner.request));
      }

      return KotlinUnit.a;
   }

   public EnsureFunction(EnsureOwner owner, SingleValueEmitter target) {
      super(1);
      this.owner = owner;
      this.target = target;
   }
}
