/*
 * Tracks display refresh timing for frame release. It derives the refresh interval from the
 * default display and judges whether a frame's release time has drifted from the timeline set by
 * the last frame and start times. The constructor decides which helpers exist: with no window
 * manager, neither the display listener nor the sampler is created.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;
import com.belrorix.camerakit.internal.*;

public final class VsyncTracker {
    public long firstFrameTime;
    public long lastFrameIndex;
    public long lastFrameTime;
    public boolean isStarted;
    public long frameCount;
    public final DisplayChangeListener displayListener;
    public final WindowManager windowManager;
    public long nearRefreshThreshold;
    public long lastPresentationTime;
    public long lastStartTime;
    public long refreshIntervalNs;
    public final VsyncSampler vsyncSampler;

    public VsyncTracker(Context context) {
        if (context != null) {
            context = context.getApplicationContext();
            this.windowManager = (WindowManager) context.getSystemService("window");
        } else {
            this.windowManager = null;
        }

        if (this.windowManager == null) {
            this.displayListener = null;
            this.vsyncSampler = null;
        } else if (ArrayBinarySearch.SDK_INT >= 17) {
            // A display listener is made only when SDK_INT is at least 17 and a DisplayManager is
            // returned; on older versions only the sampler is set.
            DisplayManager dm = (DisplayManager) context.getSystemService("display");
            this.displayListener = dm == null ? null : new DisplayChangeListener(this, dm);
            this.vsyncSampler = VsyncSampler.INSTANCE;
        } else {
            this.displayListener = null;
            this.vsyncSampler = VsyncSampler.INSTANCE;
        }

        // Both start at Long.MIN_VALUE + 1 and keep that value until updateRefreshRate reads the
        // display.
        this.refreshIntervalNs = -9223372036854775807L;
        this.nearRefreshThreshold = -9223372036854775807L;
    }

    public final void updateRefreshRate() {
        // Requires a window manager, which the constructor leaves null when no context is given.
        Display display = this.windowManager.getDefaultDisplay();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // E.g. 60 Hz gives 16,666,666 ns per refresh and a threshold of 13,333,332 ns, which
            // is 80% of it.
            this.refreshIntervalNs = (long) (1.0E9 / refreshRate);
            this.nearRefreshThreshold = (this.refreshIntervalNs * 80) / 100;
        }
    }

    // True when release time has drifted more than 20 ms from the frame timeline.
    public final boolean isJank(long frameTimeNs, long releaseTimeNs) {
        // E.g. with the last frame at 0 and the last start at 1,000,000,000 ns, a frame at
        // 100,000,000 ns released at 1,125,000,000 ns drifts 25,000,000 ns and counts as jank.
        // Released at 1,110,000,000 ns, it drifts 10,000,000 ns and does not.
        long elapsedFrameTimeNs = frameTimeNs - this.lastFrameTime;
        long driftNs = releaseTimeNs - this.lastStartTime - elapsedFrameTimeNs;
        return Math.abs(driftNs) > 20000000L;
    }

}
