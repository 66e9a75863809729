/*
 * Writes a two-second silent WAV file into the app's files directory and gives its path to a song
 * as the song's local URL. It opens the post-recording screen for that song and presses play
 * through the screen's view model. It then advances the main looper and real time together until
 * the player behind the ivAlbumArt view reports that it is playing.
 */
package com.peldador.autorap.postrecording;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** After a recording, its preview plays from the local file. */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class PostRecordingPreviewTest {

    /** Two seconds of silence, 16-bit mono PCM. */
    private static File take(File dir) throws Exception {
        final int rate = 44100;
        // Two seconds of 16-bit mono audio: 44100 samples × 2 bytes × 2 s = 176400 data bytes.
        final int bytes = rate * 4;
        // A 44-byte RIFF header followed by the data; WAV fields are little-endian, and the
        // zero-filled buffer is silence.
        final ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is file length minus 8 (36 + 176400); fmt is 16 bytes: PCM (1), one channel,
        // the rate, byte rate 88200, block align 2, 16 bits.
        wav.put("RIFF".getBytes(US_ASCII)).putInt(36 + bytes).put("WAVEfmt ".getBytes(US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(US_ASCII)).putInt(bytes);
        return Files.write(new File(dir, "take.wav").toPath(), wav.array()).toFile();
    }

    @Test
    public void theRecordingsPreviewPlays() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Song song = new Song();
        song.setLocalUrl(take(app.getFilesDir()).getPath());
        final PostRecordingActivity activity = Robolectric.buildActivity(PostRecordingActivity.class,
                PostRecordingActivity.createIntent(app, song, false, null, null, null)).setup().get();
        final Player player = ((SimpleExoPlayerView) activity.findViewById(R.id.ivAlbumArt)).getPlayer();

        // the screen's play button
        new ViewModelProvider(activity).get(PostRecordingViewModel.class).play();

        // the player's thread runs on the host's clock
        final ShadowLooper main = shadowOf(Looper.getMainLooper());
        // At most 500 rounds of about 10 ms each, ending as soon as playback starts.
        for (int i = 0; i < 500 && !player.isPlaying(); i++) {
            main.idleFor(Duration.ofMillis(10));
            // idleFor only advances the main looper's clock, so a real sleep gives the player's
            // own thread time to progress.
            Thread.sleep(10);
        }
        // The playback state in the message shows how far the player got when the loop ran out.
        assertTrue("playing; state " + player.getPlaybackState(), player.isPlaying());
    }
}
