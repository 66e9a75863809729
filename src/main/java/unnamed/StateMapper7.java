/*
 * Maps PrimaryInputState to PrimaryOutputState and SecondaryInputState to SecondaryOutputState;
 * any other input state throws ProcessorException, so each new input state needs a branch here.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateMapper7<T, R> implements ThrowingFunction {
   public static final StateMapper7 INSTANCE = new StateMapper7<>();

   @Override
   public final Object apply(Object value) {
      InputState state = (InputState) value;
      OutputState result;
      if (Intrinsics2.areEqual(state, PrimaryInputState.INSTANCE)) {
         result = PrimaryOutputState.INSTANCE;
      } else {
         if (!Intrinsics2.areEqual(state, SecondaryInputState.INSTANCE)) {
            throw new ProcessorException();
         }

         result = SecondaryOutputState.INSTANCE;
      }

      return result;
   }
}
