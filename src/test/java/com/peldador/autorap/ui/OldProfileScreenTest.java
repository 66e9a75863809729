package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The older profile (ui.ProfileActivity_), after the app's start with the user logged in: it lists
 * a rap saved on the device; a tap plays it and opens its row, whose share button uploads it as a
 * performance (the older one-call create) and offers its link to share.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OldProfileScreenTest {

    @Test
    public void aSavedRapIsListedPlayedAndShared() throws Exception {
        final SnpTestServer server = StartedApp.server();
        StartedApp.loggedIn();
        final Context app = RuntimeEnvironment.getApplication();
        final Song song = new Song();
        song.setTitle("Corner take");
        song.setArrKey("arr-boom-2");
        song.setFileName("corner-take");
        song.setCreationDate("2026:12:19 10:00:00");
        StartedApp.savedOnDevice(song);

        final ProfileActivity_ profile = Robolectric.buildActivity(ProfileActivity_.class).setup().get();
        final TextView header = profile.findViewById(R.id.default_header);
        StartedApp.idleUntil("the list", () -> header.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.profile_battles_solos, 1), header.getText().toString());
        final ExpandableListView list = profile.findViewById(R.id.listSavedSongs);
        final ProfileAdapter adapter = (ProfileAdapter) list.getExpandableListAdapter();
        assertEquals("Corner take", adapter.getItem(0).getTitle());

        list.performItemClick(null, 0, 0);
        assertTrue(list.isGroupExpanded(0));
        adapter.getChildView(0, 0, true, null, list).findViewById(R.id.shareButton).performClick();

        assertTrue(server.receivedText("/v2/performance/create").contains("Corner take"));
        StartedApp.idleUntil("the share", () -> shadowOf(profile).peekNextStartedActivity() != null);
        final Intent share = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // the song keeps the performance it was uploaded as, and its link
        final Song uploaded = SongDbHelper.getInstance(app).getSongById(song.getId());
        assertTrue(uploaded.isUploaded());
        assertTrue(uploaded.getRemoteUrl(), uploaded.getRemoteUrl().endsWith("/p/" + uploaded.getPerformanceKey()));
    }
}
