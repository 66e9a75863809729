/*
 * Base for Glide bitmap pools that fixes the pixel format to 32-bit ARGB through PIXEL_CONFIG.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class ArgbBitmapPool implements BitmapPool {

  public static final Bitmap.Config PIXEL_CONFIG = Bitmap.Config.ARGB_8888;
}
