/*
 * Returns the status bar height in pixels, read from the platform's status_bar_height dimension
 * resource and cached in statusBarHeight. When that resource is missing, it falls back to 25 dp
 * converted with the display metrics.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class StatusBarHeightProvider {
    public final Context context;
    public int statusBarHeight;

    public StatusBarHeightProvider(Context context2) {
        this.context = context2;
    }

    public final int getStatusBarHeight() {
        // Zero means the height is not yet computed, so a resource that yields 0 is looked up
        // again on every call.
        if (this.statusBarHeight == 0) {
            Resources resources = this.context.getResources();
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                this.statusBarHeight = resources.getDimensionPixelSize(identifier);
            } else {
                // For example, at density 2.0 the fallback is 25 * 2.0 = 50 pixels; the int cast
                // drops any fraction.
                this.statusBarHeight = (int) (0.0d + ((double) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, this.context.getResources().getDisplayMetrics())));
            }
        }
        return this.statusBarHeight;
    }
}
