/*
 * Draws a filled shape with an optional border, either a rounded rectangle or a circle, sized to
 * the drawable bounds. updatePath turns the bounds, radii, border width, offset and border
 * placement into fill and stroke geometry. It runs only from onBoundsChange, setCircle and
 * setRadii, so writing the public fields directly takes effect only after one of those. draw then
 * paints the fill and, when the width is nonzero, the border, with both colors scaled by the
 * drawable alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public class RoundedCornerDrawable extends Drawable implements RoundedShape {
   /**
    * Corner radii as four x/y pairs, the layout Path.addRoundRect expects.
    */
   public final float[] radii = new float[8];
   public final float[] strokeRadii = new float[8];
   public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public boolean circle = false;
   public float borderWidth = 0.0F;
   public float offset = 0.0F;
   public int borderColor = 0;
   public float borderOffset = 0.0F;
   public boolean borderInside = false;
   public final Path fillPath = new Path();
   public final Path strokePath = new Path();
   public int fillColor = 0;
   public float[] innerRadii;
   public final RectF pathBounds = new RectF();
   public final RectF fillBounds = new RectF();
   public final RectF borderBounds = new RectF();
   public int alpha = 255;

   /**
    * Because the field starts at 0, a fill color of 0 skips the assignment and the invalidation.
    */
   public RoundedCornerDrawable(int fillColor) {
      if (this.fillColor != fillColor) {
         this.fillColor = fillColor;
         this.invalidateSelf();
      }
   }

   /**
    * Rebuilds the geometry in place and leaves pathBounds back at the full bounds. For bounds
    * 0..100, border 4, offset 0 and radius 10, the stroke rect is 2..98 with radius 8. With
    * borderInside, the fill rect is 4..96 with radius 6.
    */
   private void updatePath() {
      boolean circle = this.circle;
      float noBorder = 0.0F;
      float inset;
      RectF rect;
      if (circle) {
         // In circle mode the border circle is inset by half the stroke width, so a stroke of
         // width w lies inside the bounds. Only borderBounds and fillBounds are set, not the
         // paths.
         this.borderBounds.set(this.getBounds());
         RectF borderBounds = this.borderBounds;
         float halfBorder = this.borderWidth / 2.0F;
         borderBounds.inset(halfBorder, halfBorder);
         this.fillBounds.set(this.getBounds());
         inset = this.offset + (this.borderInside ? this.borderWidth : noBorder);
         rect = this.fillBounds;
      } else {
         this.fillPath.reset();
         this.strokePath.reset();
         this.pathBounds.set(this.getBounds());
         RectF pathBounds = this.pathBounds;
         float halfBorder = this.borderWidth / 2.0F;
         // Centers the stroke on the inset edge. The stroke radii shrink by the same half width so
         // the outer edge of the stroke keeps the requested radius.
         pathBounds.inset(halfBorder, halfBorder);
         int index;
         if (!this.circle) {
            for (index = 0; index < this.strokeRadii.length; ++index) {
               this.strokeRadii[index] = this.radii[index] + this.offset - this.borderWidth / 2.0F;
            }

            this.strokePath.addRoundRect(this.pathBounds, this.strokeRadii, Path.Direction.CW);
         } else {
            float radius = Math.min(this.pathBounds.width(), this.pathBounds.height()) / 2.0F;
            this.strokePath.addCircle(this.pathBounds.centerX(), this.pathBounds.centerY(), radius, Path.Direction.CW);
         }

         // Undoes the half-width inset so the fill inset below is measured from the full bounds.
         float outset = -this.borderWidth / 2.0F;
         this.pathBounds.inset(outset, outset);
         float fillInset = this.offset + (this.borderInside ? this.borderWidth : noBorder);
         this.pathBounds.inset(fillInset, fillInset);
         if (this.circle) {
            float radius = Math.min(this.pathBounds.width(), this.pathBounds.height()) / 2.0F;
            this.fillPath.addCircle(this.pathBounds.centerX(), this.pathBounds.centerY(), radius, Path.Direction.CW);
         } else if (this.borderInside) {
            if (this.innerRadii == null) {
               this.innerRadii = new float[8];
            }

            for (index = 0; index < this.innerRadii.length; ++index) {
               // With the border inside, the fill corners shrink by the full border width to
               // follow the stroke's inner edge.
               this.innerRadii[index] = this.radii[index] - this.borderWidth;
            }

            this.fillPath.addRoundRect(this.pathBounds, this.innerRadii, Path.Direction.CW);
         } else {
            this.fillPath.addRoundRect(this.pathBounds, this.radii, Path.Direction.CW);
         }

         rect = this.pathBounds;
         // Reversing the fill inset restores pathBounds, so repeated calls don't shrink it.
         inset = -fillInset;
      }

      rect.inset(inset, inset);
   }

   @Override
   public void draw(Canvas canvas) {
      this.paint.setColor(LensesUtils.multiplyAlpha(this.fillColor, this.alpha));
      this.paint.setStyle(Paint.Style.FILL);
      float radius;
      // Circle mode draws from the rectangles, not the paths, using the smaller side for the
      // radius.
      if (this.circle) {
         radius = Math.min(this.fillBounds.width(), this.fillBounds.height()) / 2.0F;
         canvas.drawCircle(this.fillBounds.centerX(), this.fillBounds.centerY(), radius, this.paint);
      } else {
         canvas.drawPath(this.fillPath, this.paint);
      }

      if (this.borderWidth != 0.0F) {
         this.paint.setColor(LensesUtils.multiplyAlpha(this.borderColor, this.alpha));
         this.paint.setStyle(Paint.Style.STROKE);
         this.paint.setStrokeWidth(this.borderWidth);
         if (this.circle) {
            radius = Math.min(this.borderBounds.width(), this.borderBounds.height()) / 2.0F;
            // borderOffset changes the border radius only in circle mode.
            canvas.drawCircle(this.borderBounds.centerX(), this.borderBounds.centerY(), radius + this.borderOffset, this.paint);
         } else {
            canvas.drawPath(this.strokePath, this.paint);
         }
      }
   }

   @Override
   public int getAlpha() {
      return this.alpha;
   }

   @Override
   public int getOpacity() {
      // The top byte of the ARGB color after alpha scaling decides opacity.
      int colorAlpha = LensesUtils.multiplyAlpha(this.fillColor, this.alpha) >>> 24;
      byte opacity;
      if (colorAlpha == 255) {
         opacity = PixelFormat.OPAQUE;
      } else if (colorAlpha == 0) {
         opacity = PixelFormat.TRANSPARENT;
      } else {
         opacity = PixelFormat.TRANSLUCENT;
      }

      return opacity;
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      // The bounds change before the geometry is rebuilt, so updatePath reads the new bounds.
      super.onBoundsChange(bounds);
      this.updatePath();
   }

   @Override
   public void setAlpha(int alpha) {
      // Invalidates only when the value changes.
      if (alpha != this.alpha) {
         this.alpha = alpha;
         this.invalidateSelf();
      }
   }

   @Override
   public void setCircle(boolean circle) {
      this.circle = circle;
      this.updatePath();
      this.invalidateSelf();
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
   }

   @Override
   public void setRadii(float[] radii) {
      // null clears every corner to square. Otherwise exactly eight values are copied into the
      // fixed array, so later changes to the caller's array have no effect.
      if (radii == null) {
         Arrays.fill(this.radii, 0.0F);
      } else {
         LensesUtils.requireArgumentWithMessage(radii.length == 8, "radii should have exactly 8 values");
         System.arraycopy(radii, 0, this.radii, 0, 8);
      }

      this.updatePath();
      this.invalidateSelf();
   }
}
