/*
 * Maps a UI state to an action: ShownState4 gives a RectangleAction over Rectangle.EMPTY, and
 * HiddenValue3 gives the IdentityFunction6 singleton. Any other state throws ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActionStateMapper<T, R> implements ThrowingFunction {

   public static final ActionStateMapper INSTANCE = new ActionStateMapper();

   @Override
   public final Object apply(Object o) {
      UiState state = (UiState) o;
      ActionState action;
      if (Intrinsics.areEqual(state, ShownState4.INSTANCE)) {
         action = new RectangleAction(Rectangle.EMPTY);
      } else {
         if (!Intrinsics.areEqual(state, HiddenValue3.INSTANCE)) {
            throw new ProcessorException();
         }

         action = IdentityFunction6.INSTANCE;
      }

      return action;
   }
}
