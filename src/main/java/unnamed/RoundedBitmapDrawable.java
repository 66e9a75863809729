/*
 * Draws a bitmap clipped to a rounded rectangle or a circle, with an optional stroked border,
 * through a BitmapShader. draw() takes this path only when a bitmap exists and rounding, a circle
 * or a border width is set; otherwise BitmapDrawable draws normally. Matrices and paths are cached
 * together with copies of their last inputs and are rebuilt only when bounds, matrices, radii or
 * the circle flag change. The setters mark pathsDirty and call invalidateSelf, so the next draw()
 * rebuilds the shapes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class RoundedBitmapDrawable extends BitmapDrawable implements RoundedShape {
    /**
     * Tracks the bitmap the current shader was built from without keeping it reachable, so a new
     * shader is made only when getBitmap() returns a different object.
     */
    public WeakReference<Bitmap> bitmapRef;
    public android.graphics.Matrix.ScaleToFit scaleType;
    public float[] radii;
    public RectF insetRect;
    public Matrix shaderMatrix;
    public Matrix inverseShaderMatrix;
    /**
     * dirty is true only while setRadii has stored at least one radius above zero.
     */
    public boolean circular = false;
    public boolean dirty = false;
    /**
     * Eight values, an x and y radius for each of the four corners, in the order Path.addRoundRect
     * expects.
     */
    public final float[] cornerRadii = new float[8];
    public final float[] outerRadii = new float[8];
    public final RectF drawBounds = new RectF();
    public final RectF lastBounds = new RectF();
    public final RectF bitmapRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix bitmapToViewMatrix = new Matrix();
    public final Matrix lastBitmapToViewMatrix = new Matrix();
    public final Matrix canvasMatrix = new Matrix();
    public final Matrix lastCanvasMatrix = new Matrix();
    public final Matrix inverseCanvasMatrix = new Matrix();
    public final Matrix shaderLocalMatrix = new Matrix();
    public float borderWidth = 0.0f;
    public int borderColor = 0;
    public float borderPadding = 0.0f;
    public float padding = 0.0f;
    public boolean hasBorder = false;
    public final RectF circleRect = new RectF();
    public final RectF borderCircleRect = new RectF();
    public final Path fillPath = new Path();
    public final Path borderPath = new Path();
    /**
     * pathsDirty forces borderPath, fillPath and the circle rects to be rebuilt; shaderDirty
     * forces the shader local matrix to be reapplied.
     */
    public boolean pathsDirty = true;
    public final Paint bitmapPaint = new Paint();
    /**
     * Anti-aliasing smooths the border edges.
     */
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean shaderDirty = true;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    @Override
    public void setCircle(boolean shouldCircularize) {
        this.circular = shouldCircularize;
        this.pathsDirty = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The custom path runs when the bitmap exists and any of circle mode, a positive radius or
        // a positive border width is active.
        if (!(!this.circular && !this.dirty && !(this.borderWidth > 0.0f) || getBitmap() == null)) {
            // canvasMatrix is reset to identity on each draw and then compared to lastCanvasMatrix
            // below.
            this.canvasMatrix.reset();
            this.drawBounds.set(getBounds());
            this.bitmapRect.set(0.0f, 0.0f, (float) getBitmap().getWidth(), (float) getBitmap().getHeight());
            this.viewRect.set(getBounds());
            // Maps bitmap pixels onto the bounds; with a null scaleType FILL stretches, so a
            // 100x50 bitmap in 200x200 bounds scales by 2 in x and 4 in y.
            this.bitmapToViewMatrix.setRectToRect(this.bitmapRect, this.viewRect, this.scaleType == null ? android.graphics.Matrix.ScaleToFit.FILL : this.scaleType);
            this.bitmapToViewMatrix.postScale(this.scaleX, this.scaleY, this.viewRect.centerX(), this.viewRect.centerY());
            if (this.hasBorder) {
                if (this.insetRect == null) {
                    this.insetRect = new RectF(this.drawBounds);
                } else {
                    this.insetRect.set(this.drawBounds);
                }
                this.insetRect.inset(this.borderWidth, this.borderWidth);
                if (this.shaderMatrix == null) {
                    this.shaderMatrix = new Matrix();
                }
                // shaderMatrix shrinks the full bounds onto the inset rect so the image sits
                // inside the border: bounds 0..100 with border 10 map to 10..90, a scale of 0.8.
                this.shaderMatrix.setRectToRect(this.drawBounds, this.insetRect, android.graphics.Matrix.ScaleToFit.FILL);
            } else if (this.shaderMatrix != null) {
                this.shaderMatrix.reset();
            }
            // inverseShaderMatrix holds a copy of the last shaderMatrix, so with the two last*
            // copies it serves as the baseline that skips recomputing when nothing moved.
            if (!(this.canvasMatrix.equals(this.lastCanvasMatrix) && this.bitmapToViewMatrix.equals(this.lastBitmapToViewMatrix) && (this.shaderMatrix == null || this.shaderMatrix.equals(this.inverseShaderMatrix)))) {
                this.shaderDirty = true;
                this.canvasMatrix.invert(this.inverseCanvasMatrix);
                this.shaderLocalMatrix.set(this.canvasMatrix);
                if (this.hasBorder) {
                    this.shaderLocalMatrix.postConcat(this.shaderMatrix);
                }
                // Order matters: preConcat applies bitmapToViewMatrix first, then the canvas
                // matrix, then the border shrink added by postConcat.
                this.shaderLocalMatrix.preConcat(this.bitmapToViewMatrix);
                this.lastCanvasMatrix.set(this.canvasMatrix);
                this.lastBitmapToViewMatrix.set(this.bitmapToViewMatrix);
                if (!this.hasBorder) {
                    if (this.inverseShaderMatrix != null) {
                        this.inverseShaderMatrix.reset();
                    }
                } else if (this.inverseShaderMatrix == null) {
                    this.inverseShaderMatrix = new Matrix(this.shaderMatrix);
                } else {
                    this.inverseShaderMatrix.set(this.shaderMatrix);
                }
            }
            if (!this.drawBounds.equals(this.lastBounds)) {
                this.pathsDirty = true;
                this.lastBounds.set(this.drawBounds);
            }
            if (this.pathsDirty) {
                if (!this.circular) {
                    this.borderPath.reset();
                    // The border path is inset by half the stroke so the stroke, centred on the
                    // path, stays inside the bounds; radius 20, padding 0 and border 4 give an
                    // inset of 2 and a radius of 18.
                    this.drawBounds.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                    for (int i = 0; i < this.outerRadii.length; i++) {
                        this.outerRadii[i] = (this.cornerRadii[i] + this.padding) - (this.borderWidth / 2.0f);
                    }
                    this.borderPath.addRoundRect(this.drawBounds, this.outerRadii, Path.Direction.CW);
                    // Undoes the half-stroke inset, since drawBounds is reused for the fill path
                    // and compared to lastBounds on the next draw.
                    this.drawBounds.inset((-this.borderWidth) / 2.0f, (-this.borderWidth) / 2.0f);
                    this.fillPath.reset();
                    float inset = this.padding + (this.hasBorder ? this.borderWidth : 0.0f);
                    this.drawBounds.inset(inset, inset);
                    if (this.hasBorder) {
                        if (this.radii == null) {
                            this.radii = new float[8];
                        }
                        for (int i2 = 0; i2 < this.outerRadii.length; i2++) {
                            // Inner radii shrink by the full border width, so radius 20 with
                            // border 4 becomes 16, following the inner edge of the stroke.
                            this.radii[i2] = this.cornerRadii[i2] - this.borderWidth;
                        }
                        this.fillPath.addRoundRect(this.drawBounds, this.radii, Path.Direction.CW);
                    } else {
                        this.fillPath.addRoundRect(this.drawBounds, this.cornerRadii, Path.Direction.CW);
                    }
                    // Restores drawBounds to the full bounds after building the fill path.
                    this.drawBounds.inset(-inset, -inset);
                    this.fillPath.setFillType(Path.FillType.WINDING);
                } else {
                    // In circle mode the fill circle is inset by padding plus border, while the
                    // border circle is inset by half the stroke like the border path.
                    this.circleRect.set(this.drawBounds);
                    float inset2 = this.padding + (this.hasBorder ? this.borderWidth : 0.0f);
                    this.circleRect.inset(inset2, inset2);
                    this.borderCircleRect.set(this.drawBounds);
                    this.borderCircleRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                }
                this.pathsDirty = false;
            }
            Bitmap bitmap = getBitmap();
            if (this.bitmapRef == null || this.bitmapRef.get() != bitmap) {
                this.bitmapRef = new WeakReference<>(bitmap);
                // CLAMP repeats the edge pixels wherever the shape extends past the mapped bitmap.
                this.bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                this.shaderDirty = true;
            }
            if (this.shaderDirty) {
                // The local matrix is set only after a matrix change or a new shader, not on every
                // frame.
                this.bitmapPaint.getShader().setLocalMatrix(this.shaderLocalMatrix);
                this.shaderDirty = false;
            }
            // restoreToCount below undoes the concat, so the caller's canvas state is unchanged
            // after drawing.
            int save = canvas.save();
            canvas.concat(this.inverseCanvasMatrix);
            if (this.circular) {
                canvas.drawCircle(this.circleRect.centerX(), this.circleRect.centerY(), Math.min(this.circleRect.width(), this.circleRect.height()) / 2.0f, this.bitmapPaint);
            } else {
                canvas.drawPath(this.fillPath, this.bitmapPaint);
            }
            if (this.borderWidth > 0.0f) {
                this.borderPaint.setStrokeWidth(this.borderWidth);
                // The border colour is computed from borderColor and the current bitmap paint
                // alpha, which setAlpha keeps in step.
                this.borderPaint.setColor(LensesUtils.multiplyAlpha(this.borderColor, this.bitmapPaint.getAlpha()));
                if (this.circular) {
                    // borderPadding widens only the border circle's radius; the rounded-rect
                    // border ignores it.
                    canvas.drawCircle(this.borderCircleRect.centerX(), this.borderCircleRect.centerY(), (Math.min(this.borderCircleRect.width(), this.borderCircleRect.height()) / 2.0f) + this.borderPadding, this.borderPaint);
                } else {
                    canvas.drawPath(this.borderPath, this.borderPaint);
                }
            }
            canvas.restoreToCount(save);
            return;
        }
        super.draw(canvas);
    }

    @Override
    public void setRadii(float[] radii) {
        if (radii == null) {
            Arrays.fill(this.cornerRadii, 0.0f);
            this.dirty = false;
        } else {
            // A non-null array must hold exactly 8 values; other lengths fail before any radius is
            // copied.
            LensesUtils.requireArgumentWithMessage(radii.length == 8, "radii should have exactly 8 values");
            System.arraycopy(radii, 0, this.cornerRadii, 0, 8);
            this.dirty = false;
            // dirty turns true if any radius is positive, e.g. [0,0,0,0,8,8,0,0] rounds only the
            // bottom-right corner and enables the custom draw path.
            for (int i = 0; i < 8; i++) {
                this.dirty |= radii[i] > 0.0f;
            }
        }
        this.pathsDirty = true;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // An unchanged alpha returns early, avoiding a redundant invalidate.
        if (alpha != this.bitmapPaint.getAlpha()) {
            this.bitmapPaint.setAlpha(alpha);
            super.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes to both paints, so the shader drawing and the fallback super.draw use
        // it.
        this.bitmapPaint.setColorFilter(colorFilter);
        super.setColorFilter(colorFilter);
    }

    public RoundedBitmapDrawable(Resources resources, Bitmap bitmap, Paint paint) {
        super(resources, bitmap);
        if (paint != null) {
            this.bitmapPaint.set(paint);
        }
        // setFlags replaces all flags copied from the given paint with anti-aliasing alone.
        this.bitmapPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
    }
}
