package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ToggleStateReducer<T1, T2, R> implements BiFunction<T1, T2, R> {
      @Override
      public final R a(T1 next, T2 input) {
         Boolean enabled = (Boolean) input;
         ToggleState state = (ToggleState) next;
         if (state instanceof ToggleableState) {
            ToggleableState toggleable = (ToggleableState) state;
            if (!Intrinsics.areEqual(Boolean.valueOf(toggleable.isEnabled()), enabled)) {
               if (state instanceof PrimaryToggleState) {
                  state = PrimaryToggleState.withEnabled(enabled.booleanValue());
               } else if (state instanceof SecondaryToggleState) {
                  state = SecondaryToggleState.withEnabled(enabled.booleanValue());
               } else if (state instanceof TertiaryToggleState) {
                  state = TertiaryToggleState.withEnabled(enabled.booleanValue());
               } else if (state instanceof QuaternaryToggleState) {
                  state = QuaternaryToggleState.withEnabled(enabled.booleanValue());
               } else {
                  state = toggleable;
               }
            }
         }

         return (R) state;
      }
   }
