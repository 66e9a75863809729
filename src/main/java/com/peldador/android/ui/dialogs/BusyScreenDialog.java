/*
 * A blocking busy dialog whose content fades in only after a one-second delay, so short operations
 * never visibly show it. Callers show it, then call fadeOutAndDismiss, which fades the content out
 * after another delay and dismisses the dialog when the fade ends.
 */
package com.peldador.android.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.peldador.autorap.R;

/**
 * Blocking "Busy screen" dialog (only shows up after a timeout).
 */
public class BusyScreenDialog extends PeldadorDialog {
  protected View rootView;

  public BusyScreenDialog(Context context) {
      super(context);
      setContentView(R.layout.cm_busy_screen_dialog);
      // The content view must be set before lookup, since findViewById searches it.
      rootView = findViewById(R.id.root);
  }

  @Override
  public void show() {
      super.show();
      
      // after one second make it visible
      AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
      // The one-second offset plus 200 ms fade means full visibility after 1.2 seconds;
      // setFillAfter holds alpha at 1 once done.
      fadeIn.setStartOffset(1000);
      fadeIn.setDuration(200);
      fadeIn.setFillAfter(true);
      rootView.startAnimation(fadeIn);
  }

  /**
   * Runs a delayed alpha animation and, once complete, dismisses the dialog
   */
  public final void fadeOutAndDismiss() {
    // Starting this animation replaces a still-running fade-in on the same view.
    AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
    fadeOut.setStartOffset(1000);
    fadeOut.setDuration(200);
    fadeOut.setFillAfter(true);
    fadeOut.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Dismissing from the end callback waits the full delay plus fade, so the dialog closes
        // about 1.2 seconds after the call.
        dismiss();
      }
    });
    rootView.startAnimation(fadeOut);
  }
}
