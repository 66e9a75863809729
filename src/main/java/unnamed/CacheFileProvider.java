/*
 * Each invoke returns a new File for the response-cache directory inside the context's cache
 * directory; the directory itself is not created here.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheFileProvider extends AbstractLambda implements ResultSupplier {
    public final Context context;

    public CacheFileProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new File(this.context.getCacheDir(), "camera_kit_response_cache");
    }
}
