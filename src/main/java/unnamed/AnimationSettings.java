package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the system animation setting: animations count as disabled when the animator duration
 * scale is set to 0.
 */
public final class AnimationSettings {
    private AnimationSettings() {
    }

    public static boolean areAnimationsDisabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f;
    }
}
