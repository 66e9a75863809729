package com.peldador.autorap.profile;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.models.AccountIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The profile screen: the profile of the account it shows, as the server sends it, reaches its
 * view model through the profile repository, and then the account's follow state, which its
 * follow button changes.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfileViewModelTest {
    private static final String PROFILE = "/v2/user/profile";

    @Test
    public void theProfileTheServerSendsReachesTheScreen() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(PROFILE, 0, 0, "{\"accountIcon\": {\"accountId\": 42, \"handle\": \"mc42\", \"picUrl\": \"https://pics/42.jpg\"}}");
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [42], \"notFollowing\": []}");
        // a settings fetch that an earlier test in the JVM left running is answered here, not by the
        // stand-in (which knows no test session: its "session expired" dropped the session mid-test)
        server.answer("/v2/settings", 0, 0, "{}");

        // the profile screen's view model fetches the profile through the repository
        final ProfileViewModel model = new ProfileViewModel(42L);

        await("the profile", () -> model.getIcon().getValue() != null);
        assertEquals(json("{\"accountId\": 42}"), server.received(PROFILE));
        final AccountIcon icon = model.getIcon().getValue();
        assertEquals(42, icon.accountId);
        assertEquals("mc42", icon.handle);
        assertEquals("https://pics/42.jpg", icon.picUrl);
        // then the follow state of that account, with its handle and picture, reaches the screen
        // (the follow state is posted after the handle)
        await("the profile info", () -> model.getHandle().getValue() != null && Boolean.TRUE.equals(model.isFollowing().getValue()));
        assertEquals("mc42", model.getHandle().getValue());
        assertEquals("https://pics/42.jpg", model.getPicUrl().getValue());
        assertEquals(true, model.isFollowing().getValue());

        // the follow button: the account is unfollowed, and the button shows it
        server.answer("/v2/social/followee/update", 0, 0, "{}");
        model.observeFollowState();
        assertEquals(json("[42]"), server.received("/v2/social/followee/update").get("remove"));
        await("the follow state", () -> Boolean.FALSE.equals(model.isFollowing().getValue()));
    }

    @Test
    public void aProfileWithNoPictureStillReachesTheScreen() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(PROFILE, 0, 0, "{\"accountIcon\": {\"accountId\": 43, \"handle\": \"mc43\"}}");
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [], \"notFollowing\": [43]}");
        server.answer("/v2/settings", 0, 0, "{}");

        final ProfileViewModel model = new ProfileViewModel(43L);

        // the handle is shown, the picture is left to the placeholder
        await("the profile info", () -> "mc43".equals(model.getHandle().getValue()));
        assertNull(model.getPicUrl().getValue());
    }
}
