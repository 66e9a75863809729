/*
 * Drives the older top raps screen against a test server that answers the performance list with 25
 * raps. It opens the song store, taps its menu and then the dialog's top rappers button, and
 * builds the screen from the intent the store started. It checks that the first two list requests
 * sort by HOT and then RECENT, and that the first row shows rank, title and handle. It then checks
 * that a tapped rap plays through the shadow media player, and that switching to recent stops
 * playback and shows rows without a rank.
 */
package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.AudioPlayer;
import com.peldador.autorap.R;
import com.peldador.autorap.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The older top raps screen, opened from the older song store's menu: its top raps are the
 * server's hot performance list, ranked, its recent raps the recent list; a tapped rap plays.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RapBattleScreenTest {

    @Test
    public void theTopRapsAreRankedAndATappedRapPlays() throws Exception {
        final SnpTestServer server = StartedApp.server();
        // a full page (25) of raps, as each list asks for
        final StringBuilder raps = new StringBuilder();
        // Only the first entry has no leading ", ", so the joined text is a valid JSON array.
        // Entry i gets key p<i>, title "Rap <i>" and audio at /p<i>.m4a, and every entry uses the
        // same account handle, mc8.
        for (int i = 1; i <= 25; i++) {
            raps.append(i == 1 ? "" : ", ").append("{\"performanceKey\": \"p").append(i).append("\", \"title\": \"Rap ").append(i)
                    .append("\", \"createdAt\": 1, \"shortTermRenderedUrl\": \"https://example.com/p").append(i)
                    .append(".m4a\", \"accountIcon\": {\"accountId\": 8, \"handle\": \"mc8\"}}");
        }
        server.answer("/v2/performance/list", 0, 0, "{\"performances\": [" + raps + "], \"next\": 25}");
        StartedApp.online();
        final PremiumStylesActivity store = Robolectric.buildActivity(PremiumStylesActivity.class).setup().get();
        store.findViewById(R.id.mMenuButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTopRappersButton).performClick();
        final Intent next = shadowOf(store).getNextStartedActivity();
        final RapBattleActivity screen = Robolectric.buildActivity(RapBattleActivity.class, next).setup().get();
        final ListView top = screen.findViewById(R.id.listTopRaps);
        // The count is 25, one row per rap in the answer, so the wait ends once the response has
        // been bound to the list.
        StartedApp.idleUntil("the top raps", () -> top.getAdapter().getCount() == 25);
        // The two reads expect HOT and then RECENT, one for each list the screen asks for.
        assertEquals("HOT", server.received("/v2/performance/list").get("sort").asText());
        assertEquals("RECENT", server.received("/v2/performance/list").get("sort").asText());
        final View row = top.getAdapter().getView(0, null, top);
        // Row 0 shows rank "1", so the displayed rank is the position plus one.
        assertEquals("1", ((TextView) row.findViewById(R.id.rapBattleRank)).getText().toString());
        assertEquals("Rap 1", ((TextView) row.findViewById(R.id.rapBattleSongName)).getText().toString());
        assertEquals("mc8", ((TextView) row.findViewById(R.id.rapBattleUserName)).getText().toString());

        // The shadow player can only prepare sources that have registered info. This gives the
        // first rap's URL a 60,000 ms length and no preparation delay, so playback can start at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, Uri.parse("https://example.com/p1.m4a")),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Row 0's audio URL is the one registered above, so this tap can reach the playing state.
        shadowOf(top).performItemClick(0);
        StartedApp.idleUntil("the rap playing", AudioPlayer::isPlaying);

        screen.findViewById(R.id.recentRapsSegmCtrlButton).performClick();
        // Switching to the recent segment stops whatever the top list was playing.
        assertFalse(AudioPlayer.isPlaying());
        final ListView recent = screen.findViewById(R.id.listRecentRaps);
        StartedApp.idleUntil("the recent raps", () -> recent.getAdapter().getCount() == 25);
        assertEquals(View.VISIBLE, recent.getVisibility());
        // Recent rows hide the rank view, unlike the top list.
        assertEquals(View.GONE, recent.getAdapter().getView(0, null, recent).findViewById(R.id.rapBattleRank).getVisibility());
    }
}
