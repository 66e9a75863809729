package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.StartedApp;
import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The old play packs screen, in the app (its own Application): it opens with the play balance
 * the app holds (none yet) and its free offer, which opens the offer wall, while billing is unavailable.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class PlayPacksScreenTest {

    @Test
    public void theScreenShowsThePlayBalance() {
        final PlayPacksActivity activity = Robolectric.buildActivity(PlayPacksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Total plays text: 0", ((TextView) activity.findViewById(R.id.totalPlaysText)).getText().toString());
        final android.widget.ListView free = activity.findViewById(R.id.listPlayPacksFreePlays);
        assertEquals(1, ((PlayPacksAdapter) free.getAdapter()).getCount());
        // the free offer opens the offer wall, which connects on its first use
        StartedApp.online();
        free.performItemClick(free.getChildAt(0), 0, 0);
        assertNotNull(TapjoyConnect.getTapjoyConnectInstance());
    }
}
