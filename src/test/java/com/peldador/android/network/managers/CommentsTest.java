package com.peldador.android.network.managers;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.models.PerformancePost;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The comments of a performance as the feed's comment screen uses them: a page of comments, a
 * like, and what the caller gets when the server or the connection fails.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommentsTest {
    private static final String LIKE = "/v2/performance/comment/like";
    private static final String COMMENTS = "/v2/performance/getComments";

    private SnpTestServer server;

    @Before
    public void setUp() throws Exception {
        server = SnpTestServer.get();
    }

    @Test
    public void likingACommentSendsBothKeysAndAnswersOnTheMainThread() throws Exception {
        server.answer(LIKE, 0, 0, "{}");
        final AtomicReference<NetworkResponse> answer = new AtomicReference<>();
        final AtomicReference<Looper> answeredOn = new AtomicReference<>();

        // as the comments repository likes a comment
        CommentLikeManager.getInstance().commentLikeAsync("post-1", "perf-1", response -> {
            answeredOn.set(Looper.myLooper());
            answer.set(response);
        });

        assertEquals(json("{\"commentPostKey\": \"post-1\", \"performanceKey\": \"perf-1\"}"), server.received(LIKE));
        await("the like's answer", () -> answer.get() != null);
        assertTrue(answer.get().ok());
        assertSame(Looper.getMainLooper(), answeredOn.get());
    }

    @Test
    public void aPageOfCommentsIsReadIntoPosts() throws Exception {
        server.answer(COMMENTS, 0, 0, "{\"comments\": [{\"postKey\": \"c1\", \"message\": \"fire verse\","
                + " \"commentLikeCount\": 3, \"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}, \"unknown\": 1}],"
                + " \"next\": 50}");
        final AtomicReference<PerformanceManager.PerformancePostsResponse> page = new AtomicReference<>();

        // as the comments data source asks for the second page
        PerformanceManager.getInstance().getComments("perf-1", 25, 25, page::set, true);

        // fields the call leaves unset are not sent
        assertEquals(json("{\"performanceKey\": \"perf-1\", \"limit\": 25, \"offset\": 25, \"roleCheck\": true}"),
                server.received(COMMENTS));
        await("the page", () -> page.get() != null);
        assertTrue(page.get().ok());
        assertEquals(50, page.get().mNext);
        assertEquals(1, page.get().mPerformancePosts.size());
        final PerformancePost post = page.get().mPerformancePosts.get(0);
        assertEquals("c1", post.postKey);
        assertEquals("fire verse", post.message);
        assertEquals(3, post.commentLikeCount);
        assertEquals(7, post.accountIcon.accountId);
        assertEquals("mc7", post.accountIcon.handle);
    }

    @Test
    public void failuresReachTheCallerAsNotOk() throws Exception {
        final CommentLikeManager likes = CommentLikeManager.getInstance();

        // the server refuses the call: its error code reaches the caller
        server.answer(LIKE, 1, 1011, "{}");
        NetworkResponse response = likes.sendCommentLike("post-1", "perf-1");
        assertFalse(response.ok());
        assertEquals(1, response.code);
        assertEquals(1011, response.errorCode);

        // an HTTP error, the server's maintenance status, a dropped connection, a body that is not JSON
        server.answer(LIKE, 500, "{}");
        assertEquals(NetworkResponse.Status.FAILURE, likes.sendCommentLike("post-1", "perf-1").status);
        server.answer(LIKE, 543, "{}");
        assertEquals(NetworkResponse.Status.SERVER_MAINTENANCE, likes.sendCommentLike("post-1", "perf-1").status);
        server.answer(LIKE, null, null);
        response = likes.sendCommentLike("post-1", "perf-1");
        assertEquals(NetworkResponse.Status.FAILURE, response.status);
        assertFalse(response.ok());
        server.answer(LIKE, 200, "<html>busy</html>");
        response = likes.sendCommentLike("post-1", "perf-1");
        assertEquals(NetworkResponse.Status.FAILURE, response.status);
        assertFalse(response.ok());

        // a refused page is not read into posts, so the list shows its error
        server.answer(COMMENTS, 1, 0, "{\"comments\": [{\"postKey\": \"c1\"}], \"next\": 50}");
        final AtomicReference<PerformanceManager.PerformancePostsResponse> page = new AtomicReference<>();
        PerformanceManager.getInstance().getComments("perf-1", 0, 25, page::set, true);
        await("the page", () -> page.get() != null);
        assertFalse(page.get().ok());
        assertNull(page.get().mPerformancePosts);
        assertEquals(-1, page.get().mNext);
    }
}
