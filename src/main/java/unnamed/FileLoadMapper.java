/*
 * Loads from the given File using the path fixed at construction, by delegating to
 * FileHelper.load.
 */
package unnamed;

import java.io.File;

public final class FileLoadMapper<T, R> implements ThrowingFunction {
    public final String path;

    public FileLoadMapper(String str) {
        this.path = str;
    }

    @Override
    public final Object apply(Object obj) {
        return FileHelper.load((File) obj, this.path);
    }
}
