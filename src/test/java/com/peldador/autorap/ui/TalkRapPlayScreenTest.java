package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The legacy recorder (the tutorial recorder's older copy), over a downloaded beat: a tap records, the engine reports
 * the take's position, a second tap processes the take, which is encoded and played back with
 * its position shown.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class TalkRapPlayScreenTest {

    @Test
    public void aTakeIsRecordedProcessedAndPlayedBack() throws Exception {
        DownloadedSong.download(RuntimeEnvironment.getApplication());
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkRapPlayActivity_.class);
        final TalkRapPlayActivity_ activity = Robolectric.buildActivity(TalkRapPlayActivity_.class, intent).setup().get();
        final ProgressBar recordProgress = activity.findViewById(R.id.recordProgressBar);

        activity.findViewById(R.id.recordButton).performClick();
        SnpTestServer.await("the take's position", () -> recordProgress.getProgress() > 0);
        Thread.sleep(1200);
        activity.findViewById(R.id.recordButton).performClick();

        final NdkSoundManager engine = NdkSoundManager.getInstance();
        SnpTestServer.await("the take's encoding", engine::wavFilesEncoded);
        assertTrue(Song.getProcessedFile(activity).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.previewScreen).getVisibility());
        final ProgressBar playbackProgress = activity.findViewById(R.id.previewProgressBar);
        SnpTestServer.await("the playback's position", () -> playbackProgress.getProgress() > 0);
        // retry drops the take: back to recording
        activity.findViewById(R.id.retryButton).performClick();
        assertTrue(activity.findViewById(R.id.recordButton).isShown() && !activity.findViewById(R.id.previewScreen).isShown());
    }
}
