package com.peldador.autorap.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Creating a battle from a new performance, in the app (its own Application): the screen opened
 * with the intent its createIntent builds shows the battle part, and "create battle" opens the
 * invite screen.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class BattleCreationScreenTest {

    @Test
    public void aNewBattleIsSharedThenTheOpponentInvited() throws Exception {
        final Song song = Song.fromPerformance(JsonUtils.getObjectMapper().readValue("{\"performanceKey\": \"p1\","
                + " \"arrKey\": \"a1\", \"title\": \"my rap\", \"ensembleType\": \"SOLO\", \"webUrl\": \"https://web/p1\","
                + " \"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}}", PerformanceV2.class));
        final Intent intent = BattleCreationActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), song, true, false, null);
        final BattleCreationActivity_ activity = Robolectric.buildActivity(BattleCreationActivity_.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // replies are allowed: the battle part of the screen shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.battleGroupEnabled).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.battleGroupDisabled).getVisibility());
        // the share sheet offers only the channels this device has: no Messenger here
        assertNull(activity.findViewById(R.id.textViewMessenger));

        // "create battle" opens the invite screen for this performance
        activity.findViewById(R.id.buttonCreateBattle).performClick();
        final Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(BattleInviteActivity.class.getName(), invite.getComponent().getClassName());

        // the screen's intent builder, as a caller starts it, opens the screen
        new BattleCreationActivity_.IntentBuilder_(activity).start();
        assertEquals(BattleCreationActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
