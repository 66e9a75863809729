/*
 * Abstract builder for lens state that takes enabled and item streams; each setter returns the
 * builder for chaining.
 */
package unnamed;

public abstract class LensStateBuilder2 extends BuilderBase {
   public boolean ready;

   public abstract LensStateBuilder2 withEnabled(Observable2 enabled);

   public abstract LensStateBuilder2 withItems(Observable2 items);
}
