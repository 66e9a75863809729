package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class NoopBitmapPool implements BitmapPool {}
