/*
 * Maps every input to the shared ConstantHolder.VALUE, whatever the input is.
 */
package unnamed;

public final class ConstantMapper9<T, R> implements ThrowingFunction {
   public final CarouselBuilderOwner owner;

   @Override
   public final Object apply(Object it) {
      return ConstantHolder.VALUE;
   }

   public ConstantMapper9(CarouselBuilderOwner owner) {
      this.owner = owner;
   }
}
