/*
 * Maps a File to a Pair2 of the isNonEmptyDirectory result from DirectoryHashes together with that
 * same file.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.File;

public final class FileExistsMapper<T, R> implements ThrowingFunction {
    public static final FileExistsMapper INSTANCE = new FileExistsMapper<>();

    @Override
    public final Object apply(Object v) {
        File file = (File) v;
        Boolean nonEmpty = DirectoryHashes.INSTANCE.isNonEmptyDirectory(file);
        return new Pair2<>(nonEmpty, file);
    }
}
