/*
 * Unzips a SafeZipInputStream into a file supplied through the injected transformer, hashing the
 * contents, and returns the file and hash bytes as a Pair2. The stream is closed whether the unzip
 * succeeds or fails.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class FileReader<T, R> implements ThrowingFunction {
    public final ProfileFetchTransformer dependencies;

    public FileReader(ProfileFetchTransformer profileFetchTransformer) {
        this.dependencies = profileFetchTransformer;
    }

    @Override
    public final Object apply(Object obj) throws IOException, NoSuchAlgorithmException {
        SafeZipInputStream zip = (SafeZipInputStream) obj;
        File file = this.dependencies.sessionProvider.b.a();
        byte[] unzipAndHash;
        try {
            unzipAndHash = DirectoryHashes.unzipAndHash(zip, file, DirectoryHashes.getEntryFilter());
        } catch (Throwable e) {
            // Close the stream while keeping the original failure
            try {
                throw e;
            } finally {
                Preconditions2.closeFinally(zip, e);
            }
        }
        // On success the stream is closed with no pending failure before the result is built.
        Preconditions2.closeFinally((Closeable) zip, (Throwable) null);
        return new Pair2<>(file, unzipAndHash);
    }
}
