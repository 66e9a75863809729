/*
 * Computes two Android platform-level flags once, in the static initializer, from
 * Build.VERSION.SDK_INT; being static finals, they keep those values for the life of the process.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersionFlags {
    public static final boolean hasNativeSupport;
    public static final boolean hasRuntimePermissions;

    static {
        int sdkInt1 = Build.VERSION.SDK_INT;
        int sdkInt2 = Build.VERSION.SDK_INT;
        int sdkInt3 = Build.VERSION.SDK_INT;
        int sdkInt4 = Build.VERSION.SDK_INT;
        // True on API 21 and higher; on API 22, for instance, this is true while
        // hasRuntimePermissions stays false.
        hasNativeSupport = Build.VERSION.SDK_INT >= 21;
        int sdkInt5 = Build.VERSION.SDK_INT;
        int sdkInt6 = Build.VERSION.SDK_INT;
        int sdkInt7 = Build.VERSION.SDK_INT;
        int sdkInt8 = Build.VERSION.SDK_INT;
        int sdkInt9 = Build.VERSION.SDK_INT;
        int sdkInt10 = Build.VERSION.SDK_INT;
        int sdkInt11 = Build.VERSION.SDK_INT;
        int sdkInt12 = Build.VERSION.SDK_INT;
        int sdkInt13 = Build.VERSION.SDK_INT;
        int sdkInt14 = Build.VERSION.SDK_INT;
        // True on API 23 and higher, so any device where this is true also has hasNativeSupport
        // set.
        hasRuntimePermissions = Build.VERSION.SDK_INT >= 23;
        int sdkInt15 = Build.VERSION.SDK_INT;
        int sdkInt16 = Build.VERSION.SDK_INT;
        int sdkInt17 = Build.VERSION.SDK_INT;
        int sdkInt18 = Build.VERSION.SDK_INT;
        int sdkInt19 = Build.VERSION.SDK_INT;
        int sdkInt20 = Build.VERSION.SDK_INT;
        int sdkInt21 = Build.VERSION.SDK_INT;
        int sdkInt22 = Build.VERSION.SDK_INT;
    }
}
