package com.peldador.autorap.feed;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.autorap.AutoRapApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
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
 * observes (a list handed to it has no more pages); a failed page puts the screen in its error
 * state; a live battle's vote is asked for again once its time is up.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedsViewModelTest {
    private static final String FEED = "/v2/performance/byFeed";
    private static final String VOTING = "/v2/performance/voting";

    private static String page(String next, boolean hasNext, String key, long accountId, String handle, String arrKey) {
        return "{\"cursor\": {\"next\": \"" + next + "\", \"hasNext\": " + hasNext + "}, \"feedItems\": [{\"object\": {\"performanceIcon\": "
                + "{\"performanceKey\": \"" + key + "\", \"title\": \"t-" + key + "\", \"arrKey\": \"" + arrKey + "\", \"totalLoves\": 3, "
                + "\"accountIcon\": {\"accountId\": " + accountId + ", \"handle\": \"" + handle + "\"}}}}]}";
    }

    /** The model the screen makes for the feed (no single performance): the activity is its context. */
    private static FeedsViewModel feedModel() throws Exception {
        keepAppContext();
        return new FeedsViewModel(Robolectric.buildActivity(VideoScrollableActivity.class).get(), "");
    }

    private static void keepAppContext() throws Exception {
        // the app's start keeps its context for the app's helpers (the loved-performances list the
        // items read), as AutoRapApplication.onCreate does
        final Field appContext = AutoRapApplication.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        appContext.set(null, RuntimeEnvironment.getApplication());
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

        // the next page (the player asks for it as its second-to-last item leaves the screen): asked
        // from the cursor the server sent, appended to the same list
        server.answer(FEED, 0, 0, page("c3", false, "p2", 8, "mc8", "a1"));
        model.loadMore();
        assertEquals("c2", server.received(FEED).get("cursor").asText());
        await("the second page", () -> model.getPerformanceList().getValue().size() == 2
                && model.getReadyState().equals(model.getLoadingStatus().getValue()));
        final List<FullScreenPlayerItemModel> items = model.getPerformanceList().getValue();
        assertEquals("p1", items.get(0).getPerformanceKey().getValue());
        assertEquals("p2", items.get(1).getPerformanceKey().getValue());
        assertEquals("mc8", items.get(1).getPerformerNameA().getValue());

        // no next page: the player asking for one leaves the screen ready, not loading
        model.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(model.getReadyState(), model.getLoadingStatus().getValue());
    }

    @Test
    public void aListShownAsItIsHasNoMorePages() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [], \"notFollowing\": [7]}");
        server.answer("/v2/arr/lites", 0, 0, "{\"arrVersionLites\": []}");
        final ArrayList<PerformanceV2> shown = new ArrayList<>();
        for (String key : new String[] {"p1", "p2"}) {
            shown.add(JsonUtils.defaultMapper().readValue("{\"performanceKey\": \"" + key + "\", \"arrKey\": \"a1\", "
                    + "\"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}}", PerformanceV2.class));
        }
        keepAppContext();
        // the search results' list: its two items, and no more when the player asks for the next page
        final PerformanceViewModel model = new PerformanceViewModel(Robolectric.buildActivity(VideoScrollableActivity.class).get(), shown);
        model.loadMore();
        await("the list", () -> model.getPerformanceList().getValue().size() == 2);
        assertEquals("p2", model.getPerformanceList().getValue().get(1).getPerformanceKey().getValue());
    }

    @Test
    public void aLiveVoteIsAskedForAgainOnceItsTimeIsUp() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        final long end = System.currentTimeMillis() / 1000 + 1;
        server.answer(VOTING, 0, 0, "{\"votingResults\": {\"status\": \"ACTIVE\", \"endAt\": " + end + ", \"voteScores\": []}}");
        final PerformanceRepository votes = PerformanceRepository.Companion.getInstance(PerformanceManager.getInstance());

        // the vote sheet of a battle asks for its results
        votes.pollVotingResults("b1", 0, 7, 8);
        assertEquals("b1", server.received(VOTING).get("performanceKey").asText());
        await("the results", () -> votes.getVotingResults().getValue() != null);
        // the time left passes: asked again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("b1", server.received(VOTING).get("performanceKey").asText());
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
