/*
 * ImageSource variant carrying a single Bitmap; equality and hashing delegate to the bitmap, and a
 * null bitmap hashes to 0.
 */
package unnamed;

import android.graphics.Bitmap;

public final class WithBitmap extends ImageSource {

  public final Bitmap bitmap;
  
  public WithBitmap(Bitmap paramBitmap) {
    this.bitmap = paramBitmap;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    boolean bool = true;
    if (this != paramObject) {
      if (paramObject instanceof WithBitmap) {
        WithBitmap withBitmap = (WithBitmap)paramObject;
        // Two instances are equal when their bitmaps are equal by Preconditions.areEqual; any
        // other type is unequal.
        if (Preconditions.areEqual(this.bitmap, withBitmap.bitmap))
          return bool; 
      } 
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final int hashCode() {
    Bitmap bitmap = this.bitmap;
    return (bitmap != null) ? bitmap.hashCode() : 0;
  }
  
  @Override
  public final String toString() {
    // Text form is "WithBitmap(bitmap=" followed by the bitmap and ")".
    return TextUtils2.newBuilder("WithBitmap(bitmap=").append(this.bitmap).append(")").toString();
  }
}
