/*
 * Drives the countdown screen through Robolectric's paused main looper. The test stores mode 1 as
 * the current mode and builds the activity. It then alternates between draining pending
 * main-thread work and moving the clock forward by half a second, checking the label after each
 * drain. After the fourth label the screen must have started OFActivity and be finishing itself.
 */
package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peldador.autorap.AppHost;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older engine's countdown before a take: 3, 2, 1, the chosen mode's cue, then back to the
 * engine's screen.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class CountDownScreenTest {

    @Test
    public void theCountdownCountsThenCuesTheModeAndReturnsToTheEngine() {
        // Stored before the activity is built, so the last label checked, "RAP!", is the cue the
        // screen shows for mode 1 in this test.
        PreferencesHelper.setCurrentMode(1, RuntimeEnvironment.getApplication());
        final CountDownActivity_ activity = Robolectric.buildActivity(CountDownActivity_.class).setup().get();
        final TextView text = activity.findViewById(R.id.textView);
        for (String shown : new String[] {"3", "2", "1", "RAP!"}) {
            // idle() runs only work already due, so each label is read before the clock moves.
            // idleFor then moves it 500 ms, and the next tick must land within that step.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, text.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Read after the fourth 500 ms step. getNextStartedActivity pops the recorded intent, so a
        // screen that started nothing would leave null here and fail on getComponent.
        final Intent engine = shadowOf(activity).getNextStartedActivity();
        assertEquals(OFActivity.class.getName(), engine.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
