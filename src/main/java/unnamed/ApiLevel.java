package unnamed;

import android.os.Build;

/**
 * The device's API level checks that the codec wrapper branches on.
 */
public final class ApiLevel {
    /** API 21 (Lollipop) or later: MediaCodec hands out single buffers by index. */
    public static final boolean isLollipop = Build.VERSION.SDK_INT >= 21;
}
