/*
 * Image view that skips the layout pass a new image would request whenever the last measure fixed
 * both width and height exactly, since the image then cannot change the view's size. onMeasure
 * records that fact, the two image setters arm a one-shot flag, and requestLayout consumes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ExactSizeImageView extends AppCompatImageView {
   public boolean skipNextLayout;
   public boolean hasExactMeasure;

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Both dimensions must be EXACTLY; if one side is flexible, the image can still change the
      // measured size.
      this.hasExactMeasure = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY && View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY;
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public void requestLayout() {
      if (!this.skipNextLayout) {
         super.requestLayout();
      }

      // Cleared on every call, so at most one request is swallowed per armed setter.
      this.skipNextLayout = false;
   }

   @Override
   public void setImageBitmap(Bitmap bitmap) {
      if (this.hasExactMeasure) {
         this.skipNextLayout = true;
      }

      super.setImageBitmap(bitmap);
   }

   @Override
   public void setImageDrawable(Drawable drawable) {
      if (this.hasExactMeasure) {
         this.skipNextLayout = true;
      }

      super.setImageDrawable(drawable);
   }

   public ExactSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.skipNextLayout = false;
   }
}
