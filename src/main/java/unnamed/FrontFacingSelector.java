/*
 * Single-argument function, shared through INSTANCE, that takes a CameraState and returns what its
 * settings' facing selector selects for CameraFacing.FRONT_FACING.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FrontFacingSelector extends FunctionImpl implements Action {
   public static final FrontFacingSelector INSTANCE = new FrontFacingSelector();

   @Override
   public final Object invoke(Object o) {
      return ((CameraState)o).settings.facingSelector.select(CameraFacing.FRONT_FACING);
   }

   public FrontFacingSelector() {
      super(1);
   }
}
