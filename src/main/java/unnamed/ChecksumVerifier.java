/*
 * Wraps a ChecksumVerificationTask for a file body and expected checksum in a LensNvResult.
 */
package unnamed;

import java.io.File;

/**
 * Creates results that verify a {@link File} body against an expected checksum.
 */
public final class ChecksumVerifier {

    public static LensNvResult<File> createVerifiedFile(String assetKey, File file, byte[] body,
        String expectedChecksum) {
        // The task holds the body bytes, the expected checksum and the target file; the asset key
        // goes only into the labels built below.
        LensNvResult<File> fileResult = LensNvResult
                .of(new ChecksumVerificationTask(body, expectedChecksum, file));
        new StringBuilder("verifying[").append(assetKey).append(']');
        CacheLogEvent verifyingEvent = CacheLogEvent.DALMENIX;
        new StringBuilder("checksumVerificationFailed[").append(assetKey).append(']');
        CacheLogEvent failedEvent = CacheLogEvent.DALMENIX;
        new StringBuilder("verified[").append(assetKey).append(']');
        CacheLogEvent verifiedEvent = CacheLogEvent.DALMENIX;
        return fileResult;
    }
}
