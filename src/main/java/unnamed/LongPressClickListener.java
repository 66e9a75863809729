/*
 * Touch listener that keeps a copy of each down event and may schedule a long-press task. On the
 * first real move it cancels that task, replays the saved down to the target view and sets
 * intercepted, so later events go straight to the target. A gesture that never moved ends in
 * performClick on the touched view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Treats a gesture as a click until the finger moves; from then on touches are forwarded to the target view.
public final class LongPressClickListener implements View.OnTouchListener {
   public boolean intercepted;
   public final boolean longPressEnabled;
   public MotionEvent pendingDown;
   public Runnable longPressTask;
   public final View view;

   public LongPressClickListener(View view, boolean longPressEnabled) {
      this.view = view;
      this.longPressEnabled = longPressEnabled;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      int actionMasked = event.getActionMasked();
      // Action codes are 0 down, 1 up, 2 move and 3 cancel; any other action returns false and is
      // left unhandled.
      if (actionMasked != 0) {
         if (actionMasked != 1) {
            if (actionMasked == 2) {
               if (this.intercepted) {
                  return LensUtils.dispatchTouchInView(this.view, event);
               }

               MotionEvent down = this.pendingDown;
               if (down != null && LensUtils.isTouchMoved(v, down.getX(), event)) {
                  Runnable task = this.longPressTask;
                  if (task != null) {
                     this.longPressTask = null;
                     v.removeCallbacks(task);
                  }

                  // The target never received the original down, so it is replayed before the move
                  // to give it a complete gesture.
                  LensUtils.dispatchTouchInView(this.view, down);
                  this.intercepted = true;
               }

               return LensUtils.dispatchTouchInView(this.view, event);
            }

            if (actionMasked != 3) {
               return false;
            }
         }

         // Up and cancel both drop a pending long-press task, so it cannot fire after the gesture
         // has ended.
         Runnable task = this.longPressTask;
         if (task != null) {
            this.longPressTask = null;
            v.removeCallbacks(task);
         }

         if (this.intercepted) {
            return LensUtils.dispatchTouchInView(this.view, event);
         }

         this.intercepted = false;
         this.pendingDown = null;
         if (event.getActionMasked() == 1) {
            v.performClick();
         }

         return true;
      }

      this.intercepted = false;
      this.pendingDown = MotionEvent.obtain(event);
      if (this.longPressEnabled) {
         LongPressRunnable task = new LongPressRunnable(v);
         // The delay is half the system long-press timeout, e.g. 200 ms for a 400 ms timeout.
         v.postDelayed(task, ViewConfiguration.getLongPressTimeout() / 2L);
         this.longPressTask = task;
      }

      return true;
   }
}
