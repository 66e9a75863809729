/*
 * Stateless predicate that reports whether a LensInfo2's camera facing supports the rear-facing
 * camera.
 */
package unnamed;

public final class FacingSelector extends AbstractLambda implements ResultFunction {
   public static final FacingSelector INSTANCE = new FacingSelector();

   public FacingSelector() {
      super(1);
   }

   public final Object invoke(Object lens) {
      return ((LensInfo2)lens).cameraInfo.facing.supports(CameraFacing.REAR_FACING);
   }
}
