package com.peldador.autorap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.ui.TalkRapPlayActivity_;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older engine's saving screen: it waits while the engine has no take to render, and once a
 * take is recorded and processed (in the legacy recorder) it closes with the take rendered into
 * its Ogg files.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class SavingSongScreenTest {

    @Test
    public void theSavingScreenClosesOnceTheTakeIsRendered() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        DownloadedSong.download(app);
        final SavingSongActivity saving = Robolectric.buildActivity(SavingSongActivity.class).setup().get();
        // its timer polls the engine, which has no take yet
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertFalse(saving.isFinishing());

        final TalkRapPlayActivity_ recorder = Robolectric.buildActivity(TalkRapPlayActivity_.class,
                new Intent(app, TalkRapPlayActivity_.class)).setup().get();
        recorder.findViewById(R.id.recordButton).performClick();
        Thread.sleep(1500);
        recorder.findViewById(R.id.recordButton).performClick();

        SnpTestServer.await("the take's rendering", saving::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(saving).getResultCode());
        for (File rendered : new File[] {Song.getInputFile(app), Song.getProcessedFile(app)}) {
            try (InputStream in = new FileInputStream(rendered)) {
                assertEquals("OggS", new String(in.readNBytes(4), "US-ASCII"));
            }
        }
    }
}
