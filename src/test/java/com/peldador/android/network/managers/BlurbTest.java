package com.peldador.android.network.managers;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.core.NetworkResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The user's profile blurb, which goes through the older API classes (BlurbAPI and
 * MagicNetwork.callAPI): the account keeps a new blurb only once the server accepted it.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BlurbTest {
    private static final String UPDATE = "/v2/user/blurb/update";

    private SnpTestServer server;

    @Before
    public void setUp() throws Exception {
        server = SnpTestServer.get();
    }

    @Test
    public void anAcceptedBlurbIsSentAndKeptOnTheAccount() throws Exception {
        server.answer(UPDATE, 0, 0, "{}");
        final AtomicReference<NetworkResponse> answer = new AtomicReference<>();

        BlurbManager.updateBlurb("rhymes all day", answer::set);

        assertEquals(json("{\"blurb\": \"rhymes all day\"}"), server.received(UPDATE));
        await("the update's answer", () -> answer.get() != null);
        assertTrue(answer.get().ok());
        assertEquals("rhymes all day", UserManager.getInstance().getAccountIcon(false).blurb);
    }

    @Test
    public void aRefusedOrFailedUpdateKeepsTheOldBlurb() throws Exception {
        server.answer(UPDATE, 0, 0, "{}");
        final AtomicReference<NetworkResponse> answer = new AtomicReference<>();
        BlurbManager.updateBlurb("first", answer::set);
        await("the first answer", () -> answer.get() != null);

        // the server refuses the next one
        answer.set(null);
        server.answer(UPDATE, 1006, 10, "{}");
        BlurbManager.updateBlurb("second", answer::set);
        await("the refusal", () -> answer.get() != null);
        assertFalse(answer.get().ok());
        assertEquals("first", UserManager.getInstance().getAccountIcon(false).blurb);

        // and an HTTP error reaches the listener as a failed response
        answer.set(null);
        server.answer(UPDATE, 500, "");
        BlurbManager.updateBlurb("third", answer::set);
        await("the failure", () -> answer.get() != null);
        assertEquals(NetworkResponse.Status.FAILURE, answer.get().status);
        assertEquals("first", UserManager.getInstance().getAccountIcon(false).blurb);
    }
}
