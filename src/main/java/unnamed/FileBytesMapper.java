/*
 * Maps a File to a Pair2 of its hash, computed by DirectoryHashes, and the File itself; IO and
 * digest-algorithm exceptions pass to the caller.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class FileBytesMapper<T, R> implements ThrowingFunction {
    public static final FileBytesMapper INSTANCE = new FileBytesMapper<>();

    @Override
    public final Object apply(Object value) throws IOException, NoSuchAlgorithmException {
        File it = (File) value;
        byte[] hash = DirectoryHashes.INSTANCE.computeHash(it);
        return new Pair2<>(hash, it);
    }

}
