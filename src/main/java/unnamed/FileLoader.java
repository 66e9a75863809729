/*
 * Maps a cache directory to the child location that DirectoryHashes.resolveChild derives from the
 * source's URL.
 */
package unnamed;

import java.io.File;

public final class FileLoader<T, R> implements ThrowingFunction {
    public final ProfileFetchTransformer source;

    public FileLoader(ProfileFetchTransformer source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object cacheDir) {
        // The argument must be a File, otherwise the cast throws ClassCastException.
        return DirectoryHashes.resolveChild((File) cacheDir, source.sourceUrl);
    }
}
