/*
 * No-argument step that runs a setup action unless the owner is in early setup-and-start mode, and
 * then finishes the owner's setup.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EarlySetupAction extends AbstractLambda implements NoArgFunction {
   public final SetupAction action;
   public final SetupOwner owner;

   @Override
   public final Object invoke() {
      SetupMode mode = SetupOwner.getSetupMode(this.owner);
      if (SetupMode.EARLY_SETUP_AND_START != mode) {
         this.action.run();
      }

      // Runs in both modes, so setup is finished even when the action was skipped.
      SetupOwner.finishSetup(this.owner);
      return UnitValue.INSTANCE;
   }

   public EarlySetupAction(SetupAction action, SetupOwner owner) {
      super(0);
      this.action = action;
      this.owner = owner;
   }
}
