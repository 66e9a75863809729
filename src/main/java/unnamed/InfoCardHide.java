/*
 * No-argument callback that hides the attribution view of the given info card button view and
 * returns unit.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;

public final class InfoCardHide extends FunctionImpl implements NoArgFunction {
   public final DefaultInfoCardButtonView view;

   @Override
   public final Object invoke() {
      // 8 is Android's View.GONE: the view is hidden and takes no layout space.
      DefaultInfoCardButtonView.getAttributionView(this.view).setVisibility(8);
      return Unit2.INSTANCE;
   }

   public InfoCardHide(DefaultInfoCardButtonView view) {
      super(0);
      this.view = view;
   }
}
