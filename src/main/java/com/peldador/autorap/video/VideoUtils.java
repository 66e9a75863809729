/*
 * Reads a media file's duration through Android's MediaMetadataRetriever, releasing the retriever
 * before parsing the extracted text into a long.
 */
package com.peldador.autorap.video;

import android.media.MediaMetadataRetriever;

public class VideoUtils {

    public static long getDuration(String filepath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(filepath);
        String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { mmr.release(); } catch (java.io.IOException e) { // nothing left to free
        }
        // Returns -1 when the file reports no duration.
        return duration!=null ?Long.parseLong(duration):-1;
    }
}
