package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sharing a saved rap: the share screen shows the current song (set by the beat's download; the
 * screen reaches the native engine through NdkSoundManager) for a song saved on the device.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class PerformanceShareTest {

    @Test
    public void theSavedRapIsShownForSharing() throws Exception {
        DownloadedSong.download(RuntimeEnvironment.getApplication());
        final Song saved = new Song();
        saved.setTitle("My take");
        SongDbHelper.getInstance(RuntimeEnvironment.getApplication()).insertSong(saved);
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceShareActivity_.class)
                .putExtra("songId", saved.getId())
                .putExtra("isTalkMode", true);

        final PerformanceShareActivity_ activity = Robolectric.buildActivity(PerformanceShareActivity_.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals(DownloadedSong.TITLE, ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }
}
