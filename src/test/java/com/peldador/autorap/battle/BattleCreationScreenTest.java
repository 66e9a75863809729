package com.peldador.autorap.battle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.TestAutoRapApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Creating a battle from a new performance, in the app (its own Application): the screen opened
 * with the intent its createIntent builds shows the battle part, and "create battle" opens the
 * invite screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TestAutoRapApplication.class)
public class BattleCreationScreenTest {

    @Test
    public void aNewBattleIsSharedThenTheOpponentInvited() throws Exception {
        final Song song = Song.fromPerformance(JsonUtils.getObjectMapper().readValue("{\"performanceKey\": \"p1\","
                + " \"arrKey\": \"a1\", \"title\": \"my rap\", \"ensembleType\": \"solo\", \"webUrl\": \"https://web/p1\","
                + " \"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}}", PerformanceV2.class));
        final Intent intent = BattleCreationActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), song, true, false, null);
        final BattleCreationActivity_ activity = Robolectric.buildActivity(BattleCreationActivity_.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // replies are allowed: the battle part of the screen shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.battleGroupEnabled).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.battleGroupDisabled).getVisibility());

        // "create battle" opens the invite screen for this performance
        activity.findViewById(R.id.buttonCreateBattle).performClick();
        final Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(BattleInviteActivity.class.getName(), invite.getComponent().getClassName());
    }
}
