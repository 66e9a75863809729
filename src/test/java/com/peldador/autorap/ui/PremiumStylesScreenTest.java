package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The older song store that the engine opens after a first take (JNIBridge), for a user who logged
 * in earlier: the store snapshot's "All Songs" from the server, and a free song picked and bought
 * going on to the talk-or-rap choice.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PremiumStylesScreenTest {

    @Test
    public void theStoreListsItsSongsAndAFreeOneGoesOnToRecording() throws Exception {
        StartedApp.server();
        StartedApp.loggedIn();
        StartedApp.online();
        final PremiumStylesActivity store = Robolectric.buildActivity(PremiumStylesActivity.class).setup().get();
        final ListView songs = store.findViewById(R.id.listPremiumStyles);
        StartedApp.idleUntil("the store's songs", () -> songs.getAdapter().getCount() == 6);
        final View row = songs.getAdapter().getView(4, null, songs);
        assertEquals("First Bars    FREE!", ((TextView) row.findViewById(R.id.styleTitle)).getText().toString());

        // the list scrolls to the row first, as on a screen that shows fewer rows
        songs.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        songs.performItemClick(songs.getChildAt(4 - songs.getFirstVisiblePosition()), 4, songs.getItemIdAtPosition(4));
        store.purchaseButtonClicked(null);
        assertEquals(TalkOrRapActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }
}
