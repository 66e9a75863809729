/*
 * Reports whether the media file at a path has a video track by asking MediaMetadataRetriever for
 * its has-video key, which is present only when the file has video.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class VideoFileChecker
{
    public static boolean hasVideoTrack(String filePath) throws IOException
    {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            retriever.setDataSource(filePath);
            String hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
            return (hasVideo != null);
        }
        catch(Exception e)
        {
            // Any failure, such as an unreadable path, counts as no video, and release in the
            // finally block runs on every path.
            return false;
        }
        finally
        {
            retriever.release();
        }
    }
}
