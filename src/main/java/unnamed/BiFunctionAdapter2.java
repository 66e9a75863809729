/*
 * Adapts a two-argument result function to BiFunction by passing both arguments straight to its
 * invoke method.
 */
package unnamed;

public final class BiFunctionAdapter2 implements BiFunction {
   public final BiResultFunction function;

   @Override
   public final Object apply(Object t1, Object t2) {
      return this.function.invoke(t1, t2);
   }

   public BiFunctionAdapter2(BiResultFunction function) {
      this.function = function;
   }
}
