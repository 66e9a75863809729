package com.peldador.autorap.postrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.media.MediaFormat;
import android.net.Uri;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.Song;
import com.peldador.autorap.AppHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * Post-recording of a video take: the take's audio as the engine processed and encoded it, and
 * the camera's video, which the screen remaps through the engine's video remapper into
 * "<name>_remaped.mp4" (the original goes) and then plays. The host's media extractor is handed the video's one track
 * (30 frames a second); every descriptor the remapper opens reads that file.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class PostRecordingTest {

    @Test
    public void aVideoTakeIsRemappedForItsPreview() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        DownloadedSong.download(app);
        final NdkSoundManager engine = NdkSoundManager.getInstance();
        engine.onResume();
        engine.startRecord();
        Thread.sleep(1500);
        engine.stopRecord();
        assertEquals(0, engine.processRecording());
        engine.encodeWavFilesToM4a();
        SnpTestServer.await("the take's encoding", engine::wavFilesEncoded);

        final File video = new File(app.getFilesDir(), "take.mp4");
        Files.write(video.toPath(), new byte[4096]);
        final MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 320);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        DataSource.setFileDescriptorTransform((fd, offset) -> video.getPath());
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[4096]);
        final Song song = new Song();
        song.setLocalUrl(Uri.fromFile(Song.getProcessedFile(app)).toString());
        song.setLocalVideoFilePath(video.getPath());

        final PostRecordingActivity activity = Robolectric.buildActivity(PostRecordingActivity.class,
                PostRecordingActivity.createIntent(app, song, true, null, null, null)).setup().get();

        final File remapped = new File(app.getFilesDir(), "take_remaped.mp4");
        SnpTestServer.await("the remapped preview", () -> remapped.length() > 0 && !video.exists());
        assertFalse(activity.isFinishing());
    }
}
