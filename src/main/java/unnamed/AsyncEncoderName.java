/*
 * Shared zero-argument supplier whose invoke returns the same fixed label string every time.
 */
package unnamed;

public final class AsyncEncoderName extends AbstractLambda implements ResultSupplier {
   public static final AsyncEncoderName INSTANCE = new AsyncEncoderName();

   public AsyncEncoderName() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "create async video encoder";
   }
}
