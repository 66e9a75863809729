/*
 * RecyclerView decoration that gives every item the same fixed spacing on all four sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final int spacing;

   public SpacingItemDecoration(int spacing) {
      this.spacing = spacing;
   }

   @Override
   public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
      int spacing = this.spacing;

      super.getItemOffsets(rect, view, recyclerView, state);
      // This overwrites whatever the super call set. With spacing 8, each item gets 8 px on every
      // side, so adjacent items end up 16 px apart.
      rect.set(spacing, spacing, spacing, spacing);
   }
}
