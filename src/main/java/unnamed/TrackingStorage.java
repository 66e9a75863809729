/*
 * Resolves the "trackingData" file inside a directory. The directory is supplied by a
 * ValueProvider built from PreconditionShortcuts.b and a TrackingDirSupplier. When
 * MainThreadChecker debugging is enabled, calls from the main thread are refused.
 */
package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.*;
import java.io.File;

public final class TrackingStorage {
    public final Context context;
    public final ValueProvider holder;

    public TrackingStorage(Context context) {
        this.context = context;
        this.holder = PreconditionShortcuts.b(new TrackingDirSupplier(this));
    }


    public final File getTrackingDataFile() {
        // With debug checks on, a main-thread call throws IllegalStateException before the holder
        // is read.
        if (MainThreadChecker.debugEnabled && MainThreadChecker.isOnMainThread()) {
            throw new IllegalStateException("");
        } else {
            // The holder's value must be a File, since it is cast and used as the parent
            // directory.
            return new File((File) this.holder.getValue(), "trackingData");
        }
    }
}
