package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The old play packs screen, in the app (its own Application): it opens with the play balance
 * the app holds (none yet) and its free offer, while billing is unavailable.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class PlayPacksScreenTest {

    @Test
    public void theScreenShowsThePlayBalance() {
        final PlayPacksActivity activity = Robolectric.buildActivity(PlayPacksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Total plays text: 0", ((TextView) activity.findViewById(R.id.totalPlaysText)).getText().toString());
        assertEquals(1, ((PlayPacksAdapter) ((android.widget.ListView) activity.findViewById(R.id.listPlayPacksFreePlays))
                .getAdapter()).getCount());
    }
}
