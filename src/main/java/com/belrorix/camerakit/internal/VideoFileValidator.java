/*
 * Checks a media file path with MediaMetadataRetriever and returns true only when metadata key 17
 * yields a non-null value. Any exception while opening or reading gives false rather than
 * propagating.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class VideoFileValidator {

    public static boolean hasVideoTrack(String s) throws IOException {
        boolean z = false;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(s);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(17);
            if (extractMetadata != null) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every path, including the early returns and the caught exception, so the
            // retriever is always released.
            mediaMetadataRetriever.release();
        }
    }
}
