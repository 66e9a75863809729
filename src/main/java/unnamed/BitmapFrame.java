/*
 * Immutable frame value that pairs a bitmap with a consumer callback and stamps it at construction
 * with the elapsed-realtime clock in nanoseconds. The single constructor fixes both fields of view
 * to NaN. The getters expose the stored values through the BitmapFrame3 contract. equals, hashCode
 * and toString all cover the same five fields, so two frames match only when bitmap, callback,
 * both angles and timestamp all agree.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

public final class BitmapFrame extends BitmapFrame3 {
   public final Bitmap bitmap;
   public final Consumer<Bitmap> callback;
   public final float horizontalFieldOfView;
   public final float verticalFieldOfView;
   public final long timestamp;

   public BitmapFrame(Bitmap bitmap, Consumer callback) {
      // elapsedRealtimeNanos counts from boot and keeps counting through sleep, so wall-clock
      // changes never shift this timestamp.
      long nanos = SystemClock.elapsedRealtimeNanos();
      this.bitmap = bitmap;
      this.callback = callback;
      // Both angles are NaN, and any arithmetic on NaN yields NaN, so callers must test
      // Float.isNaN before using them.
      this.horizontalFieldOfView = Float.NaN;
      this.verticalFieldOfView = Float.NaN;
      this.timestamp = nanos;
   }

   @Override
   public final Consumer<Bitmap> getConsumer() {
      return this.callback;
   }

   @Override
   public final float getHorizontalFieldOfView() {
      return this.horizontalFieldOfView;
   }

   @Override
   public final float getVerticalFieldOfView() {
      return this.verticalFieldOfView;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BitmapFrame) {
            BitmapFrame frame = (BitmapFrame)other;
            // Float.compare treats NaN as equal to itself, unlike ==, so frames built here can
            // still compare equal. Timestamps are compared exactly, so two frames created at
            // different nanoseconds never match.
            if(Preconditions.areEqual(this.bitmap, frame.bitmap) && Preconditions.areEqual(this.callback, frame.callback) && Float.compare(this.horizontalFieldOfView, frame.horizontalFieldOfView) == 0 && Float.compare(this.verticalFieldOfView, frame.verticalFieldOfView) == 0 && this.timestamp == frame.timestamp) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Bitmap bitmap = this.bitmap;
      // Fields are mixed in the same order as equals, with multiplier 31 and wrapping int
      // overflow. floatToIntBits maps every NaN to one canonical pattern, which keeps the hash
      // consistent with Float.compare.
      int result = (bitmap != null ? bitmap.hashCode() : 0) * 31;
      Consumer<Bitmap> callback = this.callback;
      result = (result + (callback != null ? callback.hashCode() : 0)) * 31;
      result = (Float.floatToIntBits(this.horizontalFieldOfView) + result) * 31;
      result = (Float.floatToIntBits(this.verticalFieldOfView) + result) * 31;
      return Long.hashCode(this.timestamp) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed label differs from the class name, so search logs for BitmapFrameWithCallback.
      builder.append("BitmapFrameWithCallback(bitmap=");
      builder.append(this.bitmap);
      builder.append(", callback=");
      builder.append(this.callback);
      builder.append(", horizontalFieldOfView=");
      builder.append(this.horizontalFieldOfView);
      builder.append(", verticalFieldOfView=");
      builder.append(this.verticalFieldOfView);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(")");
      return builder.toString();
   }
}
