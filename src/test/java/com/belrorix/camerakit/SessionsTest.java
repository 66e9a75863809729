package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrorix.camerakit.internal.DisabledSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lens SDK's session start, as the recording screen calls it (newSession: a builder for the
 * context, then build()). The SDK takes its app id and API token from the manifest, and the app's
 * manifest names none, so building a session is refused.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
@Config(sdk = 35, application = Application.class)
public class SessionsTest {

    @Test
    public void buildingASessionIsRefusedWithoutTheManifestsAppId() {
        final Session.Builder builder = Sessions.createBuilder(RuntimeEnvironment.getApplication(), null);

        final IllegalStateException refused = assertThrows(IllegalStateException.class, builder::build);
        assertTrue(refused.getMessage(), refused.getMessage().contains("com.belrorix.camerakit.app.id"));
    }

    @Test
    public void aRefusalGoesToTheErrorHandlerAndTheSessionDoesNothing() {
        final List<Throwable> errors = new ArrayList<>();

        final Session session = Sessions.createBuilder(RuntimeEnvironment.getApplication(), null)
                .handleErrorsWith(errors::add)
                .build();

        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof IllegalStateException);
        assertSame(DisabledSession.INSTANCE, session);
    }

    @Test
    public void theDeviceIsSupportedWhenAGles2ContextCanBeMade() {
        // Robolectric's EGL makes the context that the SDK's check asks for
        assertTrue(Sessions.isSupported(RuntimeEnvironment.getApplication()));
    }
}
