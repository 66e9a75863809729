/*
 * No-argument function that builds a RemoveFilterOperation on the owner's lifecycle graph,
 * labelled "DefaultFilterApplicator#removeAppliedFilterById", and wraps it with this lambda in a
 * RemoveFilterResult.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RemoveFilterTaskFactory extends AbstractLambda implements NoArgFunction {
   public final EffectZoneManager owner;

   @Override
   public Object invoke() {
      ComponentGraph lifecycle = this.owner.lifecycle;
      UnitValue unit = UnitValue.INSTANCE;
      RemoveFilterOperation operation = new RemoveFilterOperation(lifecycle, "DefaultFilterApplicator#removeAppliedFilterById", unit, this);
      // the message is built but never emitted
      StringBuilder message = (new StringBuilder()).append("Created: ");
      message.append(operation);
      // A new operation and a new result are made on each call.
      return new RemoveFilterResult(operation, this);
   }

   public RemoveFilterTaskFactory(EffectZoneManager owner) {
      super(0);
      this.owner = owner;
   }
}
