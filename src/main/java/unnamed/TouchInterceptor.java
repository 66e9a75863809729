/*
 * Decides whether a touch on a view is consumed. The touch handler goes first, and a touch it
 * leaves unhandled is still consumed when the current filter state blocks full touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptor extends AbstractLambda implements BiResultFunction {
   public final TouchHandler touchHandler;
   public final TouchConfig config;
   public final AuthEvent touchState;

   @Override
   public final Object invoke(Object first, Object second) {
      View view = (View) first;
      MotionEvent event = (MotionEvent) second;
      // The handler runs on every touch, even when enabled settings force the final result.
      boolean handled = this.touchHandler.onTouchEvent(view, event);
      boolean intercept = false;
      boolean always = true;
      if (!handled) {
         FilterState state = (FilterState) this.touchState;
         FilterInfo info;
         boolean blocking;
         // Only ContentItemType, LoggedInEvent and TurnedOff states carry filter info; any other
         // state never blocks.
         if (state instanceof ContentItemType) {
            info = ((ContentItemType) state).filterInfo;
            blocking = info.fullTouchBlocking;
         } else if (state instanceof LoggedInEvent) {
            info = ((LoggedInEvent) state).filterInfo;
            blocking = info.fullTouchBlocking;
         } else if (!(state instanceof TurnedOff)) {
            blocking = false;
         } else {
            info = ((TurnedOff) state).filterInfo;
            blocking = info.fullTouchBlocking;
         }

         if (blocking) {
            intercept = true;
         }
      } else {
         intercept = true;
      }

      // With settings enabled, every touch is consumed. Otherwise intercept is returned, so an
      // unhandled touch in a TurnedOff state without full blocking yields false.
      return !this.config.settings.enabled ? intercept : always;
   }

   public TouchInterceptor(TouchConfig config, TouchHandler touchHandler, AuthEvent touchState) {
      super(2);
      this.config = config;
      this.touchHandler = touchHandler;
      this.touchState = touchState;
   }
}
