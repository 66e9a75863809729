package unnamed;

import android.os.Build;

/** The device's build values. */
public final class qk {
    public static final String c = Build.MANUFACTURER;
    public static final String d = Build.MODEL;

    private qk() {
    }
}
