/*
 * Supplies cached files by name. uriFor turns a TrackingData into a path made from the cache
 * directory and the file's name. load runs a FileLoadTask on the scheduler taken from the
 * MediaComponent. observe wraps a load in an Observable2 of FileStatus values and emits
 * OptionDefault.INSTANCE in place of an error.
 */
package unnamed;

import android.content.Context;

public final class CacheSourceProvider implements FileSource {
    public final String cacheDir;
    public final Context context;
    public final MediaComponent threadScheduler;

    public CacheSourceProvider(Context context, MediaComponent threadScheduler, String cacheDir) {
        this.context = context;
        this.threadScheduler = threadScheduler;
        this.cacheDir = cacheDir;
    }

    @Override // unnamed.FileSource
    public final Uri2 uriFor(Bundle2 file) {
        if (!(file instanceof TrackingData)) {
            // Any other Bundle2 type has no cached path, so MissingUri is returned instead.
            return MissingUri.INSTANCE;
        }
        ImageLoader3 imageLoader = Uri2.factory;
        StringBuilder sb = new StringBuilder();
        // Example: cacheDir "/c" and name "x" give the path "/c/x".
        sb.append(this.cacheDir).append("/");
        sb.append(((TrackingData) file).name);
        return ImageLoader3.fromPath(sb.toString(), false);
    }

    @Override // unnamed.FileSource
    public final Observable2<FileStatus> observe(Bundle2 file) {
        return load(new ResourceRequest2(file, UnitScale.INSTANCE, false)).toObservable().map(StatusMapper.INSTANCE).onErrorReturnItem(OptionDefault.INSTANCE);
    }

    @Override // unnamed.FileSource
    public final Single2<SessionSource> load(ResourceRequest2 resource) {
        return Single2.fromCallable(new FileLoadTask(this, resource)).subscribeOn(this.threadScheduler.scheduler());
    }
}
