/*
 * Loads the native library at most once per class loader and caches whether it worked. It uses
 * double-checked locking on the volatile loaded flag, so callers after the first pay only a
 * volatile read.
 */
package unnamed;

import android.util.Log;

import com.belrorix.nloader.android.NLOader;

public abstract class NativeLibraryLoader {
    public static volatile Boolean loaded;
    /**
     * Failure from the one load attempt, kept for later reporting. It stays null when loading
     * worked or has not been tried.
     */
    public static volatile Throwable loadError;

    public static boolean loadNativeLibrary() {
        Boolean result = loaded;
        if (result == null) {
            synchronized (NativeLibraryLoader.class) {
                result = loaded;
                // Checked again inside the lock, so only the first thread to get here tries the
                // load.
                if (result == null) {
                    boolean booleanValue;
                    try {
                        NLOader.initializeNativeComponent("snapcv");
                        booleanValue = true;
                    } catch (SecurityException | UnsatisfiedLinkError e) {
                        Log.e("NativeLibraryLoader", "Failed to load native libraries: " + e.getMessage(), e);
                        loadError = e;
                        booleanValue = false;
                    }
                    result = booleanValue;
                    loaded = result;
                }
            }
        }
        return result;
    }
}
