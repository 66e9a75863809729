/*
 * Function that takes a pair of a File and bytes and returns what
 * ChecksumVerifier.createVerifiedFile produces for them, using the source URL and source id from
 * its ProfileFetchTransformer.
 */
package unnamed;

import java.io.File;

public final class FileWriteMapper<T, R> implements Function {
    @Override
    public final Object apply(Object o) {
        // The input must be a Pair2 holding a File first and a byte array second; anything else
        // fails with a ClassCastException.
        Pair2 pair = (Pair2) o;
        File file = (File) pair.first;
        byte[] bytes = (byte[]) pair.second;
        ProfileFetchTransformer config = this.writerConfig;
        Object result = ChecksumVerifier.createVerifiedFile(config.sourceUrl, file, bytes, config.sourceId);

        return result;
    }

    public FileWriteMapper(ProfileFetchTransformer config) {
        this.writerConfig = config;
    }

    public final ProfileFetchTransformer writerConfig;
}
