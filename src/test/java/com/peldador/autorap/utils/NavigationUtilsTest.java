package com.peldador.autorap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.UserManager;
import com.peldador.autorap.songbook.SongbookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opening a main screen that needs a login (NavigationUtils.requireLogin, then openSongbook): a
 * logged-in user goes straight to the songbook, and the screen that opened it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NavigationUtilsTest {

    @Test
    public void aLoggedInUserIsTakenToTheSongbook() throws Exception {
        // UserManager reaches MagicNetwork, which needs a delegate: the test server's (no call is made)
        SnpTestServer.get();
        // the login kept from the last run, as the Application restores it at start
        final Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putLong("account", 42L).commit();
        UserManager.initialize(app);
        UserManager.getInstance().restoreSession();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        NavigationUtils.requireLogin(activity, () -> NavigationUtils.openSongbook(activity), true);

        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, SongbookActivity.class), next.getComponent());
        assertTrue(activity.isFinishing());
    }
}
