package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.StartedApp;
import com.peldador.autorap.dialogs.ShareDialogActivity_;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Sharing a saved rap: the share screen shows the current song (set by the beat's download; the
 * screen reaches the native engine through NdkSoundManager) for a song saved on the device, and
 * its share button opens the share sheet for the uploaded rap.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PerformanceShareTest {

    @Test
    public void theSavedRapIsShownAndItsShareButtonOpensTheShareSheet() throws Exception {
        StartedApp.server();
        StartedApp.loggedIn();
        StartedApp.online();
        DownloadedSong.download(RuntimeEnvironment.getApplication());
        final Song saved = new Song();
        saved.setTitle("My take");
        saved.setRemoteId(-1);
        saved.setPerformanceKey("p1");
        Files.write(saved.getOriginalRecordingFile(RuntimeEnvironment.getApplication()).toPath(), new byte[8]);
        SongDbHelper.getInstance(RuntimeEnvironment.getApplication()).insertSong(saved);
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceShareActivity_.class)
                .putExtra("songId", saved.getId())
                .putExtra("isTalkMode", true);

        final PerformanceShareActivity_ activity = Robolectric.buildActivity(PerformanceShareActivity_.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals(DownloadedSong.TITLE, ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        activity.findViewById(R.id.perfShareButton).performClick();
        assertEquals(ShareDialogActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the share sheet's intent builder, started for a result as a caller does, opens the share sheet
        new ShareDialogActivity_.IntentBuilder_(activity).startForResult(1);
        assertEquals(ShareDialogActivity_.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
