package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * The tutorial recorder, over a downloaded beat, in talk mode: a tap records, the engine reports
 * the take's position, a second tap processes the take, which is encoded and played back with
 * its position shown, with only the tutorial's Done under it.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class TutorialRecorderTest {

    @Test
    public void aTakeIsRecordedProcessedAndPlayedBack() throws Exception {
        DownloadedSong.download(RuntimeEnvironment.getApplication());
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity_.class)
                .putExtra("isTutorial", true);
        final TutorialActivity_ activity = Robolectric.buildActivity(TutorialActivity_.class, intent).setup().get();
        final ProgressBar recordProgress = activity.findViewById(R.id.recordProgressBar);

        activity.findViewById(R.id.recordButton).performClick();
        SnpTestServer.await("the take's position", () -> recordProgress.getProgress() > 0);
        Thread.sleep(1200);
        activity.findViewById(R.id.recordButton).performClick();

        final NdkSoundManager engine = NdkSoundManager.getInstance();
        SnpTestServer.await("the take's encoding", engine::wavFilesEncoded);
        assertTrue(Song.getProcessedFile(activity).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.previewScreen).getVisibility());
        // the tutorial's take is only done: no save choices
        assertTrue(activity.findViewById(R.id.tutorialDoneButton).isShown());
        assertFalse(activity.findViewById(R.id.battle_button).isShown() || activity.findViewById(R.id.solo_button).isShown());
        final ProgressBar playbackProgress = activity.findViewById(R.id.previewProgressBar);
        SnpTestServer.await("the playback's position", () -> playbackProgress.getProgress() > 0);
    }
}
