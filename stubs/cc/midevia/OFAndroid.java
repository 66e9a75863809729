// Stand-in for the openFrameworks Android host (cc.midevia.OFAndroid), the native app shell that
// no registry serves. The running host activity registers itself by constructing it; the app's
// code reads that activity back and resolves paths in the host's data folder.
package cc.midevia;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public class OFAndroid {

    private static Activity ofActivity;

    public OFAndroid(Activity ofActivity) {
        OFAndroid.ofActivity = ofActivity;
    }

    /** The host activity, or null before one has started. */
    public static Context getContext() {
        return ofActivity;
    }

    /** The absolute path of a file in the host's data folder (the app's files folder). */
    public static String toDataPath(String path) {
        if (ofActivity == null) {
            return path;
        }
        return new File(ofActivity.getFilesDir(), path).getAbsolutePath();
    }
}
