/*
 * A no-argument callback that, when invoked, sets the view's currentAnimation to a new
 * HiddenState4 wrapping the stored AnimatorSet and returns Unit2.INSTANCE.
 */
package unnamed;

import android.animation.AnimatorSet;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.hint.DefaultHintView;

public final class HintViewResetAction extends AbstractLambda implements NoArgFunction {

   public final AnimatorSet animatorSet;
   public final DefaultHintView view;


   public HintViewResetAction(AnimatorSet animatorSet, DefaultHintView view) {
      super(0);
      this.animatorSet = animatorSet;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      this.view.currentAnimation = new HiddenState4(this.animatorSet);
      return Unit2.INSTANCE;
   }
}
