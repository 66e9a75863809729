/*
 * Registers a fresh Callback of the encoder, with the encoder's handler, on its codec, then
 * configures that codec and returns the unit value.
 */
package unnamed;

public final class ActionInvoker extends AbstractLambda implements ResultSupplier {
   public final MediaEncoderBase action;

   @Override
   public final Object invoke() {
      this.action.getCodec().setCallback(this.action.new Callback(), this.action.handler);
      this.action.getCodec().configure();
      return UnitValue.INSTANCE;
   }

   public ActionInvoker(MediaEncoderBase action) {
      super(0);
      this.action = action;
   }
}
