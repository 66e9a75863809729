/*
 * Draws one of two faces chosen by displayMode: in mode 1 an animated spinner of two arcs, and in
 * mode 2 a grey filled circle with an outline and a play triangle; any other value draws nothing.
 * onSizeChanged derives each size from a 12-by-12 grid laid over the view and stores the bounds,
 * stroke width, inset and triangle path that onDraw reads, so drawing relies on a size pass having
 * run first. The stroke and triangle paints share the color from the loading_spinner_color
 * attribute.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belrorix.ui.loadingspinner.R;

import unnamed.AnimationSettings;
import unnamed.Clock2;
import unnamed.ComponentHolder;

public class PausableLoadingSpinnerView extends View {
    /**
     * Fixed at construction from AnimationSettings; when false, mode 1 draws the current angle on
     * each redraw but does not request further frames.
     */
    public final boolean animating;
    public boolean arcHidden;
    public final RectF arcBounds;
    public final Paint backgroundPaint;
    public final RectF circleBounds;
    public int spinnerColor;
    public boolean shadowEnabled;
    public float shadowRadius;
    public final Paint strokePaint;
    public final Paint trianglePaint;
    public float strokeWidth;
    public int displayMode;
    /**
     * Fraction of a full turn swept by the outer arc in mode 1; null keeps the default half turn.
     */
    public Float progress;
    public final Path playPath;
    public float inset;
    public final long startTime;
    public final Clock2 timeSource;

    public PausableLoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.timeSource = ComponentHolder.getComponent();
        this.arcBounds = new RectF();
        this.circleBounds = new RectF();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowEnabled = false;
        this.shadowRadius = 0.0f;
        this.strokeWidth = 0.0f;
        this.arcHidden = false;
        this.displayMode = 1;
        this.progress = null;
        this.playPath = new Path();
        this.trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.inset = 0.0f;
        this.startTime = Clock2.elapsedRealtime();
        this.animating = !AnimationSettings.areAnimationsDisabled(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PausableLoadingSpinnerView);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.trianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.trianglePaint.setStrokeCap(Paint.Cap.ROUND);
        this.trianglePaint.setStrokeJoin(Paint.Join.ROUND);
        this.spinnerColor = typedArray.getColor(R.styleable.PausableLoadingSpinnerView_loading_spinner_color, -3355444);
        this.strokePaint.setColor(this.spinnerColor);
        this.trianglePaint.setColor(this.spinnerColor);
        this.backgroundPaint.setColor(Color.rgb(0x7F, 0x7F, 0x7F));
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        typedArray.recycle();
    }

    @Override  // android.view.View
    public void onDraw(Canvas canvas) {
        if(this.displayMode == 1) {
            if(this.animating) {
                // Requesting the next frame from inside each draw keeps the spinner redrawing for
                // as long as it stays in mode 1.
                this.postInvalidateOnAnimation();
            }

            // One full turn per second: after 1500 ms the angle is 1.5 * 360 = 540 degrees.
            float rotation = ((float)(((int)(Clock2.elapsedRealtime() - this.startTime)))) / 1000f * 360f;
            Float currentProgress = this.progress;
            // Half a turn when no progress is set
            long sweepAngle = -180L;
            if(currentProgress != null) {
                // A progress of 0.25 gives -90, a quarter turn drawn counterclockwise; the cast
                // drops any fraction of a degree.
                sweepAngle = ((long)(((float)currentProgress) * -360f));
            }

            if(!this.arcHidden) {
                canvas.drawArc(this.arcBounds, rotation + 90f, 180f, false, this.strokePaint);
            }

            // The outer arc starts at 90 minus the angle, so it turns the opposite way to the
            // inner arc at the same rate.
            canvas.drawArc(this.circleBounds, 90f - rotation, sweepAngle, false, this.strokePaint);
            return;
        }

        if(this.displayMode == 2) {
            // The radius is half the width minus the inset, 50 for a 120 pixel wide view with a 10
            // pixel inset; the fill is drawn before the outline so the outline stays on top.
            canvas.drawCircle(((float)(this.getWidth() / 2)), ((float)(this.getHeight() / 2)), ((float)(this.getWidth() / 2)) - this.inset, this.backgroundPaint);
            canvas.drawCircle(((float)(this.getWidth() / 2)), ((float)(this.getHeight() / 2)), ((float)(this.getWidth() / 2)) - this.inset, this.strokePaint);
            canvas.drawPath(this.playPath, this.trianglePaint);
        }
    }

    @Override  // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = this.strokeWidth;
        float cellWidth = ((float)w) / 12f;
        float cellHeight = ((float)h) / 12f;
        // A strokeWidth that is zero, negative or NaN falls back to one grid cell.
        if(!(stroke > 0.0f)) {
            stroke = cellWidth;
        }

        this.inset = cellWidth;
        this.strokePaint.setStrokeWidth(stroke);
        this.trianglePaint.setStrokeWidth(stroke);
        // The shadow radius is 70 percent of the stroke, 7 for a 10 pixel stroke, and is applied
        // only if shadowEnabled is set when the size changes.
        this.shadowRadius = stroke * 0.7f;
        if(this.shadowEnabled) {
            this.strokePaint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f, Color.BLACK);
        }
        else {
            this.strokePaint.clearShadowLayer();
        }

        // For a 120 by 120 view each cell is 10, so the inner arc fits 30 to 90 and the outer
        // circle 10 to 110 on both axes.
        this.arcBounds.set(3f * cellWidth, 3f * cellHeight, 9f * cellWidth, 9f * cellHeight);
        this.circleBounds.set(cellWidth, cellHeight, 11f * cellWidth, 11f * cellHeight);
        this.playPath.reset();
        // Integer division happens before the float cast; at 120 by 120 the points are (45,60),
        // (45,40), (82,60) and (45,80), a right-pointing triangle that ends back at its start.
        this.playPath.moveTo(((float)(w * 3 / 8)), ((float)(h / 2)));
        this.playPath.lineTo(((float)(w * 3 / 8)), ((float)(h / 3)));
        this.playPath.lineTo(((float)(w * 11 / 16)), ((float)(h / 2)));
        this.playPath.lineTo(((float)(w * 3 / 8)), ((float)(h * 2 / 3)));
        this.playPath.lineTo(((float)(w * 3 / 8)), ((float)(h / 2)));
    }
}
