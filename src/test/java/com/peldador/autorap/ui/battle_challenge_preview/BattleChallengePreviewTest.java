/*
 * Builds a rendered battle from a minimal performance on a beat taken from DownloadedSong, then
 * opens the challenge preview for it. Tapping proceed is expected to download the beat and make it
 * the engine's current song. The test polls until the preview starts its next screen, then checks
 * that the engine's song is the same version object the beat carries and that the converted
 * background file has data.
 */
package com.peldador.autorap.ui.battle_challenge_preview;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldador.android.logging.Analytics;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.databinding.ActivityBattleChallengePreviewBinding;
import com.peldador.autorap.utils.BattleSong;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The battle challenge preview of an opponent's rendered battle: going on downloads the battle's
 * beat (its background converted to "<x>.ogg.wav" by the native engine), makes it the current
 * song and moves on towards recording the reply.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class BattleChallengePreviewTest {

    @Test
    public void goingOnDownloadsTheBeatForTheReply() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // The key of the returned beat becomes the performance's arrangement key, which ties the
        // battle to that beat.
        final ArrangementVersionLite beat = DownloadedSong.list(app);
        final PerformanceV2 performance = new PerformanceV2();
        performance.performanceKey = "battle-performance";
        performance.arrKey = beat.key;
        performance.title = "A battle";
        performance.ensembleType = Analytics.Ensemble.BATTLE.getValue();
        performance.accountIcon = new AccountIcon();
        performance.accountIcon.handle = "opponent";
        // The rendered flag is set to match a finished opponent battle, the case this preview
        // handles.
        performance.rendered = true;
        // The cast holds because a performance with the BATTLE ensemble type is expected to yield
        // a BattleSong.
        final BattleSong battle = (BattleSong) BattleSong.fromPerformance2(performance);
        final BattleChallengePreviewActivity activity = Robolectric.buildActivity(BattleChallengePreviewActivity.class,
                BattleChallengePreviewActivity.createIntent(app, battle, beat, null)).setup().get();

        final ActivityBattleChallengePreviewBinding binding =
                DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The binding's button is tapped rather than a view looked up by id, because the layout is
        // bound through data binding.
        binding.btnBattleChallengePreviewProceed.performClick();

        // The download runs off the main thread, so the test polls until an activity start
        // appears.
        SnpTestServer.await("the reply's next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // assertSame checks identity, so the engine must hold this exact version object and not a
        // copy.
        assertSame(beat.arrangementVersion, NdkSoundManager.getInstance().getCurrentSong());
        // The check appends ".wav" to the background path, which matches the engine's
        // "<x>.ogg.wav" output.
        assertTrue(new File(beat.arrangementVersion.resourceFilePaths.get("background") + ".wav").length() > 0);
    }
}
