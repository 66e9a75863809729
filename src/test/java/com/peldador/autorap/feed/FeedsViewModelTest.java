package com.peldador.autorap.feed;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.AutoRapApplication;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The feed screen: its view model pages the mixed feed from the server through FeedDataSource,
 * the first page and then the next from the cursor the server sent, into the list the screen
 * observes; a failed page puts the screen in its error state.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedsViewModelTest {
    private static final String FEED = "/v2/performance/byFeed";

    private static String page(String next, boolean hasNext, String key, long accountId, String handle, String arrKey) {
        return "{\"cursor\": {\"next\": \"" + next + "\", \"hasNext\": " + hasNext + "}, \"feedItems\": [{\"object\": {\"performanceIcon\": "
                + "{\"performanceKey\": \"" + key + "\", \"title\": \"t-" + key + "\", \"arrKey\": \"" + arrKey + "\", \"totalLoves\": 3, "
                + "\"accountIcon\": {\"accountId\": " + accountId + ", \"handle\": \"" + handle + "\"}}}}]}";
    }

    /** The model the screen makes for the feed (no single performance): the activity is its context. */
    private static FeedsViewModel feedModel() throws Exception {
        // the app's start keeps its context for the app's helpers (the loved-performances list the
        // items read), as AutoRapApplication.onCreate does
        final Field appContext = AutoRapApplication.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        appContext.set(null, RuntimeEnvironment.getApplication());
        return new FeedsViewModel(Robolectric.buildActivity(VideoScrollableActivity.class).get(), "");
    }

    @Test
    public void theFeedIsPagedFromTheServerWithItsCursor() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(FEED, 0, 0, page("c2", true, "p1", 7, "mc7", "a1"));
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [7], \"notFollowing\": [8]}");
        server.answer("/v2/arr/lites", 0, 0, "{\"arrVersionLites\": [{\"key\": \"a1\", \"compTitle\": \"Beat One\", \"artist\": \"DJ A\"}]}");

        final FeedsViewModel model = feedModel();

        // the first page: asked from the start of the mixed feed
        final JsonNode first = server.received(FEED);
        assertEquals("MIXED", first.get("feedType").asText());
        assertEquals("start", first.get("cursor").asText());
        await("the first page", () -> model.getReadyState().equals(model.getLoadingStatus().getValue())
                && model.getPerformanceList().getValue().size() == 1);
        final FullScreenPlayerItemModel item = model.getPerformanceList().getValue().get(0);
        assertEquals("p1", item.getPerformanceKey().getValue());
        assertEquals("mc7", item.getPerformerNameA().getValue());
        assertEquals("3", item.getPerformanceLikedCount().getValue());
        // its arrangement, as /v2/arr/lites named it, and the performer's follow state
        assertEquals(SnpTestServer.json("[\"a1\"]"), server.received("/v2/arr/lites").get("keys"));
        assertEquals("Beat One", item.getArrangementName().getValue());
        assertEquals("DJ A", item.getArrangementAuthor().getValue());
        await("the follow state", () -> Boolean.TRUE.equals(item.isFollowing().getValue()));

        // the next page: asked from the cursor the server sent, appended to the same list
        server.answer(FEED, 0, 0, page("c3", false, "p2", 8, "mc8", "a1"));
        model.reload();
        assertEquals("c2", server.received(FEED).get("cursor").asText());
        await("the second page", () -> model.getPerformanceList().getValue().size() == 2
                && model.getReadyState().equals(model.getLoadingStatus().getValue()));
        final List<FullScreenPlayerItemModel> items = model.getPerformanceList().getValue();
        assertEquals("p1", items.get(0).getPerformanceKey().getValue());
        assertEquals("p2", items.get(1).getPerformanceKey().getValue());
        assertEquals("mc8", items.get(1).getPerformerNameA().getValue());
    }

    @Test
    public void aFailedPageShowsTheError() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(FEED, 1012, 0, "{}");

        final FeedsViewModel model = feedModel();

        server.received(FEED);
        await("the error state", () -> model.getErrorState().equals(model.getLoadingStatus().getValue()));
        assertTrue(model.getPerformanceList().getValue().isEmpty());
    }
}
