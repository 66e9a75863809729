/*
 * Runnable that triggers the view's click handling through performClick when run.
 */
package unnamed;

import android.view.View;

public final class ViewClickRunnable implements Runnable {
  public final void run() {
    this.view.performClick();
  }
  public ViewClickRunnable(View view) {
    super();
    this.view = view;
  }
  public final View view;
}
