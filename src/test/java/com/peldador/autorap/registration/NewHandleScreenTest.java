package com.peldador.autorap.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.UserManager;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.R;
import com.peldador.autorap.StartedApp;
import com.peldador.autorap.customviews.AutoRapEditText;
import com.peldador.autorap.ui.TutorialActivity_;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * A new user after the app's start: the account the password screen creates, then the handle it
 * goes on to, saved on the server; the bundled beat (its version from the server, its files from the
 * app's assets) becomes the song, and with the microphone allowed the tutorial opens.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NewHandleScreenTest {

    @Test
    public void aNewUsersHandleIsSavedAndTheBundledBeatOpensTheTutorial() throws Exception {
        final SnpTestServer server = StartedApp.server();
        UserManager.getInstance().logout();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        final CreatePasswordActivity password = Robolectric.buildActivity(CreatePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class).putExtra("email_param", "new@example.com")).setup().get();
        ((AutoRapEditText) password.findViewById(R.id.editPassword)).setInputText("secret12");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        password.findViewById(R.id.btnNext).performClick();
        StartedApp.idleUntil("the handle screen", password::isFinishing);

        final NewHandleActivity handle = Robolectric.buildActivity(NewHandleActivity.class,
                shadowOf(password).getNextStartedActivity()).setup().get();
        ((AutoRapEditText) handle.findViewById(R.id.edit_handle)).setInputText("newrapper");
        handle.findViewById(R.id.btn_next).performClick();
        assertEquals("newrapper", server.received("/v2/user/update").get("handle").asText());
        // the update's answer runs on the main thread, which then fetches the bundled beat's version
        StartedApp.idleUntil("the tutorial", handle::isFinishing);
        assertEquals(handle.getString(R.string.default_arrangement_key), server.received("/v2/arr/version").get("key").asText());
        assertEquals(TutorialActivity_.class.getName(), shadowOf(handle).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Turkey Burgers", NdkSoundManager.getInstance().getCurrentSong().arrangement.compTitle);
    }
}
