package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.StartedApp;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The older recorder's saves (TutorialActivity_ outside the tutorial) for a user who logged in
 * earlier, on a beat picked on the home (its version fetched by the home's prefetch, not listed by
 * search; the take is recorded over the downloaded beat's files): after a take the save choices
 * show; Battle uploads the take as a new battle and
 * opens the invite screen, Save uploads it as a solo rap with the take's recording as its audio and
 * opens the share screen.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TutorialSaveScreenTest {

    @Test
    public void battleOpensTheInviteAndSaveUploadsTheTakeAndOpensTheShare() throws Exception {
        final SnpTestServer server = StartedApp.server();
        StartedApp.loggedIn();
        StartedApp.online();
        final Context app = RuntimeEnvironment.getApplication();
        DownloadedSong.download(app);
        final ArrangementVersionLite picked = new ArrangementVersionLite();
        picked.key = "arr-boom-1";
        ArrangementManager.getInstance().prefetch(Collections.singletonList(picked));
        PreferencesHelper.setCurrentArrKey(picked.key, app);
        SnpTestServer.await("the picked beat's version", () -> ArrangementManager.getInstance().getArrangement(picked.key) != null);

        final TutorialActivity_ activity = Robolectric.buildActivity(TutorialActivity_.class, new Intent(app, TutorialActivity_.class)).setup().get();
        activity.findViewById(R.id.recordButton).performClick();
        Thread.sleep(1200);
        activity.findViewById(R.id.recordButton).performClick();
        SnpTestServer.await("the take's encoding", NdkSoundManager.getInstance()::wavFilesEncoded);
        StartedApp.idleUntil("the save choices", () -> activity.findViewById(R.id.battle_button).isShown());

        activity.findViewById(R.id.battle_button).performClick();
        assertEquals(InviteActivity_.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("BATTLE", server.received("/v2/perf/preupload").get("ensembleType").asText());

        // a tap on Save reaches the row that holds it
        ((View) activity.findViewById(R.id.solo_button).getParent()).performClick();
        final Intent share = nextStarted(activity);
        assertEquals(PerformanceShareActivity_.class.getName(), share.getComponent().getClassName());
        assertEquals("SOLO", server.received("/v2/perf/preupload").get("ensembleType").asText());
        assertFalse(Robolectric.buildActivity(PerformanceShareActivity_.class, share).setup().get().isFinishing());
        // the rap as the device keeps it: a solo, its audio (what the upload sends) the take's recording
        final Song saved = SongDbHelper.getInstance(app).getSongById((Long) share.getSerializableExtra("songId"));
        assertEquals("SOLO", saved.getEnsembleType());
        try (InputStream in = new FileInputStream(saved.getOriginalRecordingFile(app))) {
            assertEquals("OggS", new String(in.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }

    /** The screen the activity starts next, once the compressing dialog's poll and the upload have run. */
    private static Intent nextStarted(TutorialActivity_ activity) throws InterruptedException {
        SnpTestServer.await("the next screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }
}
