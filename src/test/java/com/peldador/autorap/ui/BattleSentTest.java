package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.peldador.autorap.DownloadedSong;
import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The battle-sent screen after an invite by the app's own messages: it stays over the current
 * song (set by the beat's download; the screen reaches the native engine through
 * NdkSoundManager) and says the battle went out that way.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class BattleSentTest {

    @Test
    public void theSentBattleIsConfirmed() throws Exception {
        DownloadedSong.download(RuntimeEnvironment.getApplication());
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), BattleSentActivity_.class)
                .putExtra("REMOTE_URL_EXTRA", "https://localhost/battle")
                .putExtra("REMOTE_SNP_EXTRA", true);

        final BattleSentActivity_ activity = Robolectric.buildActivity(BattleSentActivity_.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.sent_battle_title_snp),
                ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        // the battle's week-long timeout, in days
        assertEquals("Sent battle description snp Days formatted 7",
                ((TextView) activity.findViewById(R.id.description_text)).getText().toString());
    }
}
