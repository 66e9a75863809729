package com.peldador.autorap.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.TestAutoRapApplication;
import com.peldador.autorap.utils.BattleSong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The summary of a battle after a reply, in the app (its own Application): each round shows a
 * check for every performer who sang it so far, and "done" closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TestAutoRapApplication.class)
public class BattleSummaryScreenTest {

    @Test
    public void theSummaryChecksTheRoundsSungSoFar() throws Exception {
        // an invite from mc42: two performers so far
        final Song battle = Song.fromPerformance(JsonUtils.getObjectMapper().readValue("{\"performanceKey\": \"b1\","
                + " \"arrKey\": \"a1\", \"title\": \"battle\", \"ensembleType\": \"battle\", \"seed\": true,"
                + " \"totalPerformers\": 2, \"webUrl\": \"https://web/b1\","
                + " \"accountIcon\": {\"accountId\": 42, \"handle\": \"mc42\"}}", PerformanceV2.class));
        final Intent intent = BattleSummaryActivity.createIntent(RuntimeEnvironment.getApplication(), (BattleSong) battle, null);
        final BattleSummaryActivity_ activity = Robolectric.buildActivity(BattleSummaryActivity_.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        final View roundOne = activity.findViewById(R.id.battleRoundOne);
        final View roundTwo = activity.findViewById(R.id.battleRoundTwo);
        final View roundThree = activity.findViewById(R.id.battleRoundThree);
        assertEquals(activity.getString(R.string.notifications_round, 2),
                ((TextView) roundTwo.findViewById(R.id.textViewRound)).getText().toString());
        // round one: both sang; round two: the challenger; round three: no one yet
        assertEquals(View.VISIBLE, roundOne.findViewById(R.id.imageViewCheckChallenger).getVisibility());
        assertEquals(View.VISIBLE, roundOne.findViewById(R.id.imageViewCheckJoiner).getVisibility());
        assertEquals(View.VISIBLE, roundTwo.findViewById(R.id.imageViewCheckChallenger).getVisibility());
        assertEquals(View.GONE, roundTwo.findViewById(R.id.imageViewCheckJoiner).getVisibility());
        assertEquals(View.GONE, roundThree.findViewById(R.id.imageViewCheckChallenger).getVisibility());

        // "done" closes the summary
        activity.findViewById(R.id.buttonDone).performClick();
        assertTrue(activity.isFinishing());
    }
}
