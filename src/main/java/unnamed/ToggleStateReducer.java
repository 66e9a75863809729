/*
 * Reducer that makes an ArBarViewModel's enabled flag match a Boolean input by replacing the state
 * with a fresh instance of the same type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ToggleStateReducer<T1, T2, R> implements BiFunction<T1, T2, R> {
      @Override
      public final R apply(T1 next, T2 input) {
         Boolean enabled = (Boolean) input;
         ArBarViewModel state = (ArBarViewModel) next;
         if (state instanceof ToggleState) {
            ToggleState toggleable = (ToggleState) state;
            // When the flags are equal, the same object comes back; for example, an
            // ArBarLensesState holding false with input true yields new ArBarLensesState(true).
            if (!Intrinsics.areEqual(Boolean.valueOf(toggleable.isEnabled()), enabled)) {
               if (state instanceof ArBarScanState) {
                  state = new ArBarScanState(enabled.booleanValue());
               } else if (state instanceof ArBarLensesState) {
                  state = new ArBarLensesState(enabled.booleanValue());
               } else if (state instanceof ArBarExplorerState) {
                  state = new ArBarExplorerState(enabled.booleanValue());
               } else if (state instanceof ArBarCreateState) {
                  state = new ArBarCreateState(enabled.booleanValue());
               } else {
                  // Toggle states other than the four known types are returned unchanged, even
                  // when the flag differs.
                  state = (ArBarViewModel) toggleable;
               }
            }
         }

         // States that are not ToggleState pass through untouched.
         return (R) state;
      }
   }
