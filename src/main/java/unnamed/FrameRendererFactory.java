/*
 * Zero-argument supplier that fetches a FrameRenderer from the wrapped factory each time invoke is
 * called.
 */
package unnamed;

public final class FrameRendererFactory extends AbstractLambda implements ResultSupplier {
   public final Factory4 factory;

   public FrameRendererFactory(Factory4 factory) {
      super(0);
      this.factory = factory;
   }

   @Override
   public final Object invoke() {
      return (FrameRenderer) this.factory.get();
   }
}
