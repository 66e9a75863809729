package unnamed;

import android.view.View;

/**
 * Task that sets the view to GONE, which hides it and takes it out of layout.
 */
public final class ViewHider implements Task {
   public final View view;

   public ViewHider(View view) {
      this.view = view;
   }

   public final void run() {
      this.view.setVisibility(View.GONE);
   }
}
