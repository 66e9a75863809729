/*
 * Adds RecyclerView item spacing. Every item gets spacing.top and spacing.bottom, the first item
 * gets spacing.left and the others get firstItemLeft, and only the last item gets spacing.right.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import unnamed.*;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Rect spacing;
    public final int firstItemLeft;

    public SpacingItemDecoration(Rect rect, int i) {
        this.spacing = rect;
        this.firstItemLeft = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Preconditions3.checkNotNullParameter(rect, "outRect");
        Preconditions3.checkNotNullParameter(view, "view");
        Preconditions3.checkNotNullParameter(recyclerView, "parent");
        Preconditions3.checkNotNullParameter(state, "state");
        // Runs first because the lines below add to outRect instead of overwriting it.
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Preconditions3.checkNotNull(layoutManager);
        int position = layoutManager.getPosition(view);
        int count = layoutManager.getItemCount();
        boolean z = position == 0;
        boolean z2 = position == count + -1;
        // Example: three items with spacing.left 16 and firstItemLeft 8 get left offsets of 16, 8
        // and 8. A lone item counts as both first and last, so it gets both spacing.left and
        // spacing.right.
        rect.left += z ? this.spacing.left : this.firstItemLeft;
        rect.right += z2 ? this.spacing.right : 0;
        rect.top += this.spacing.top;
        rect.bottom += this.spacing.bottom;
    }
}
