package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.peldador.autorap.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The app starts (the manifest's Application) and the launcher opens the next screen: for a user with
 * no login kept, StartupActivity_ opens the sign-in screen and closes.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class StartupActivityTest {

    @Test
    public void theLauncherOpensSignIn() {
        final StartupActivity_ activity = Robolectric.buildActivity(StartupActivity_.class).setup().get();

        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, SignInActivity.class), next.getComponent());
        assertTrue(activity.isFinishing());
    }
}
