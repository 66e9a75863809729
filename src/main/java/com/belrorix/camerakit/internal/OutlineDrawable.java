/*
 * Strokes an anti-aliased oval fitted to the drawable's bounds. The constructor fixes the paint's
 * stroke style, width and colour. Draw recomputes the oval from the current bounds on every call,
 * and alpha or colour-filter changes go to the same paint and then request a redraw.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Draws the outline of an oval inside its bounds, in the given width and colour. */
public final class OutlineDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public OutlineDrawable(int width, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A stroke straddles its path, so insetting by half the width keeps the outline inside the
        // bounds; width 4 in bounds 0..100 gives an oval from 2 to 98.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        canvas.drawOval(oval, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Translucent because everything outside the stroke is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
