package com.peldador.autorap.profile;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.UserProfile;
import com.peldador.autorap.profile.data.ProfileRepository;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The profile screen's data: the profile of an account, as the server sends it.
 */
@RunWith(RobolectricTestRunner.class)
// The app's Application is not in the build yet. TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfileRepositoryTest {
    private static final String PROFILE = "/v2/user/profile";

    @Test
    public void theProfileTheServerSendsReachesTheScreen() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(PROFILE, 0, 0, "{\"accountIcon\": {\"accountId\": 42, \"handle\": \"mc42\", \"picUrl\": \"https://pics/42.jpg\"}}");
        final AtomicReference<UserProfile> profile = new AtomicReference<>();

        // as the profile screen's view model asks for it
        ProfileRepository.fetchUserProfile(42L, new UserManager.UserProfileResponseCallback() {
            @Override public void handleResponse(UserProfile response) {
                profile.set(response);
            }
        });

        assertEquals(json("{\"accountId\": 42}"), server.received(PROFILE));
        await("the profile", () -> profile.get() != null);
        assertEquals(42, profile.get().accountIcon.accountId);
        assertEquals("mc42", profile.get().accountIcon.handle);
        assertEquals("https://pics/42.jpg", profile.get().accountIcon.picUrl);
    }
}
