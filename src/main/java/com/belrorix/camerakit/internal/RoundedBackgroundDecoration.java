/*
 * Clips each visible list item to a rounded rectangle by setting a shared outline provider on it
 * during each list draw; the radius is read once from a dimension resource, in pixels.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.recyclerview.widget.RecyclerView;

/** Rounds the corners of each item of a list, with the radius of the given dimension. */
public final class RoundedBackgroundDecoration extends RecyclerView.ItemDecoration {
    public final float cornerRadius;
    /**
     * One provider is shared by all items, so an identity check in onDraw tells which children are
     * already set up.
     */
    private final ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            // The outline spans the view's current size, so it follows each item's own width and
            // height.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
        }
    };

    public RoundedBackgroundDecoration(Context context, int cornerRadiusRes) {
        this.cornerRadius = context.getResources().getDimension(cornerRadiusRes);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Items can be rebound or newly attached, so the check runs on every draw but only
            // touches views lacking the provider.
            if (child.getOutlineProvider() != outlineProvider) {
                child.setOutlineProvider(outlineProvider);
                child.setClipToOutline(true);
            }
        }
    }
}
