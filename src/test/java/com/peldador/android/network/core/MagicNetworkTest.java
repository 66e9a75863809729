package com.peldador.android.network.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.CommentLikeManager;
import com.peldador.android.utils.NotificationCenter;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The SNP pipeline that MagicNetwork installs under every API call: the standard parameters, the
 * message id and the session go with each call, signed, a message id the server refuses is
 * replaced, and a server in maintenance is reported.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MagicNetworkTest {
    private static final String LIKE = "/v2/performance/comment/like";

    private SnpTestServer server;

    @Before
    public void setUp() throws Exception {
        server = SnpTestServer.get();
    }

    @Test
    public void aCallCarriesTheStandardParametersAndIsSigned() throws Exception {
        server.answer(LIKE, 0, 0, "{}");
        // the server's signature on its answer is checked on the way back
        assertTrue(CommentLikeManager.getInstance().sendCommentLike("post-1", "perf-1").ok());
        final HttpUrl url = server.receivedUrl(LIKE);
        assertEquals("autorap_goog", url.queryParameter("app"));
        assertEquals("1", url.queryParameter("appVariant"));
        assertEquals(SnpTestServer.SESSION, url.queryParameter("session"));
        assertNotNull(url.queryParameter("msgId"));
        assertNotNull(url.queryParameter("digest"));
    }

    @Test
    public void aMessageIdTheServerRefusesIsReplacedAndTheCallSentAgain() throws Exception {
        server.answerOnce(LIKE, 2001);
        server.answer(LIKE, 0, 0, "{}");

        assertTrue(CommentLikeManager.getInstance().sendCommentLike("post-1", "perf-1").ok());
        final String refused = server.receivedUrl(LIKE).queryParameter("msgId");
        assertNotEquals(refused, server.receivedUrl(LIKE).queryParameter("msgId"));
    }

    @Test
    public void aServerInMaintenanceIsReported() throws Exception {
        // HTTP 543: the server is in maintenance, which the app is told (it shows its notice)
        server.answer(LIKE, 543, "{}");
        final AtomicBoolean told = new AtomicBoolean();
        NotificationCenter.getInstance().addObserver(MagicNetwork.SERVER_MAINTENANCE_EVENT, (event, arg) -> told.set(true));

        final NetworkResponse response = CommentLikeManager.getInstance().sendCommentLike("post-1", "perf-1");
        assertEquals(NetworkResponse.Status.SERVER_MAINTENANCE, response.status);
        assertTrue(told.get());
    }
}
