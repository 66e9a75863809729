/*
 * Casts the input to LensInfo2, converts it with owner.provider.converter and wraps the resulting
 * Bundle2 in a new SinglePayload.
 */
package unnamed;

public final class ItemMapper extends CompiledLambda implements OneArgFunction {
   public final ItemOwner owner;

   @Override
   public final Object a(Object o) {
      LensInfo2 lensInfo = (LensInfo2) o;
      Bundle2 bundle = owner.provider.converter.convert(lensInfo);
      return new SinglePayload(bundle);
   }

   public ItemMapper(ItemOwner owner) {
      super(1);
      this.owner = owner;
   }
}
