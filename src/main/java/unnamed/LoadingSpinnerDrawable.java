package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The turning arc of a loading spinner. While running is set, run() redraws it and schedules the
 * next frame; the view that shows it sets running and unschedules it when hidden.
 */
public final class LoadingSpinnerDrawable extends Drawable implements Runnable {
    /** Time between frames, about 60 per second. */
    public static final long FRAME_DELAY_MS = 16L;

    public final Paint paint;
    public final RectF arcBounds = new RectF();
    public final long startTime = SystemClock.uptimeMillis();
    public boolean running;

    public LoadingSpinnerDrawable(Context context) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The stroke is a tenth of the smaller side, inset by half so it stays inside the bounds.
        float stroke = Math.min(bounds.width(), bounds.height()) / 10f;
        this.paint.setStrokeWidth(stroke);
        this.arcBounds.set(bounds);
        this.arcBounds.inset(stroke / 2f, stroke / 2f);
    }

    @Override
    public void draw(Canvas canvas) {
        // One full turn per second.
        float rotation = (SystemClock.uptimeMillis() - this.startTime) % 1000L / 1000f * 360f;
        canvas.drawArc(this.arcBounds, rotation, 270f, false, this.paint);
    }

    @Override
    public void run() {
        if (this.running) {
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
