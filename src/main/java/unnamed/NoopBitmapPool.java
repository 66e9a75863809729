/*
 * Uses Glide's BitmapPoolAdapter as a BitmapPool without overriding anything, so it keeps that
 * adapter's behaviour.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

public final class NoopBitmapPool extends BitmapPoolAdapter implements BitmapPool {}
