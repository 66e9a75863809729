/*
 * Adds spacing around RecyclerView items. Every item gets the rect's top and bottom. The first
 * item gets the rect's left and every other item gets spacing on its left. Only the last item gets
 * the rect's right.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RectItemDecoration extends RecyclerView.ItemDecoration {
    public final Rect rect;
    public final int spacing;

    public RectItemDecoration(Rect rect, int i) {
        this.rect = rect;
        this.spacing = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int position = recyclerView.getChildAdapterPosition(view);
        int itemCount = layoutManager.getItemCount();
        boolean isFirst = position == 0;
        // A single item is both first and last, so it gets both rect.left and rect.right.
        boolean isLast = position == itemCount - 1;
        // With rect.left 16 and spacing 8, item 0 gets 16 on its left and each later item gets 8.
        rect.left += isFirst ? this.rect.left : this.spacing;
        rect.right += isLast ? this.rect.right : 0;
        rect.top += this.rect.top;
        rect.bottom += this.rect.bottom;
    }
}
