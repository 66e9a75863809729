/*
 * Lazily builds the error text for an action attempted in the wrong state, in the form "Cannot
 * execute X, current state is Y, expected states are [...]".
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Set;

public final class IllegalStateMessage extends AbstractLambda implements ResultSupplier {
   public final StateMachine owner;
   public final String action;
   public final Set expectedStates;

   @Override
   public final Object invoke() {
      StringBuilder builder = StringBuilderUtils.create("Cannot execute ").append(this.action).append(", current state is ");
      // The state is read when the message is built, not when this object is created. A null state
      // contributes a null name.
      State state = (State) StateMachine.currentStateHolder(this.owner).get();
      return StringBuilderUtils.appendAll(builder, state != null ? state.name : null, ", ", "expected states are ").append(this.expectedStates).toString();
   }

   public IllegalStateMessage(StateMachine owner, String action, Set expectedStates) {
      super(0);
      this.owner = owner;
      this.action = action;
      this.expectedStates = expectedStates;
   }
}
