/*
 * A factory whose get resolves the child named "lens" under the context's cache directory through
 * DirectoryHashes.resolveChild.
 */
package unnamed;

import android.content.Context;

public final class LensCacheProvider<T> implements Factory2 {
    public final Context context;

    public LensCacheProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        return DirectoryHashes.resolveChild(this.context.getCacheDir(), "lens");
    }
}
