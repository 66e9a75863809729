package unnamed;

import android.content.Context;

/**
 * The application's context, as the platform knows it once the application has started.
 */
public final class AppGlobals {
    public static final Context current = android.app.AppGlobals.getInitialApplication();

    private AppGlobals() {
    }
}
