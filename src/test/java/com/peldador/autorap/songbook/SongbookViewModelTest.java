package com.peldador.autorap.songbook;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagedList;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.SongbookManager;
import com.peldador.android.network.models.ArrangementVersionLite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The songbook screen: its view model gets the songbook's categories from the server through the
 * media repository, then a category's songs page by page, each page asked from the cursor the
 * server sent with the one before.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SongbookViewModelTest {
    private static final String SONGS = "/v2/songbook/category/songs";

    private static String songs(String next, boolean hasNext, String... keys) {
        final List<String> items = new ArrayList<>();
        for (String key : keys) {
            items.add("{\"arrVersionLite\": {\"key\": \"" + key + "\", \"compTitle\": \"title " + key + "\"}}");
        }
        return "{\"songs\": [" + String.join(", ", items) + "], \"cursor\": {\"next\": \"" + next + "\", \"hasNext\": " + hasNext + "}}";
    }

    @Test
    public void theCategoriesAndTheirSongsReachTheScreen() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer("/v2/songbook", 0, 0, "{\"categories\": [{\"id\": 5, \"displayName\": \"Hot\"}, {\"id\": 6, \"displayName\": \"New\"}]}");
        server.answer(SONGS, 0, 0, songs("s2", true, "k1", "k2"));
        // the songs' arrangements are fetched ahead; this test does not look at them
        server.answer("/v2/arr/version", 0, 0, "{}");

        final SongbookViewModel model = new SongbookViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());

        // the categories: the songbook as the server sends it
        assertEquals(json("false"), server.received("/v2/songbook").get("forceRefresh"));
        await("the categories", () -> model.getCategories().getValue().size() == 2);
        final List<SongbookManager.Category> categories = model.getCategories().getValue();
        assertEquals(5, categories.get(0).id);
        assertEquals("Hot", categories.get(0).displayName);
        assertEquals("New", categories.get(1).displayName);

        // a category's first page of songs, from the start
        final LiveData<PagedList<ArrangementVersionLite>> pages = model.getCategorySongs(5);
        pages.observeForever(list -> { });
        final JsonNode first = server.received(SONGS);
        assertEquals(5, first.get("categoryId").asLong());
        assertEquals("start", first.get("cursor").asText());
        await("the first page", () -> pages.getValue() != null && pages.getValue().size() == 2);
        final PagedList<ArrangementVersionLite> list = pages.getValue();
        assertEquals("k1", list.get(0).key);
        assertEquals("title k2", list.get(1).getTitle());

        // the list shown near its end asks the next page from the server's cursor
        server.answer(SONGS, 0, 0, songs("s3", false, "k3"));
        list.loadAround(1);
        final JsonNode next = server.received(SONGS);
        assertEquals(5, next.get("categoryId").asLong());
        assertEquals("s2", next.get("cursor").asText());
        await("the next page", () -> list.size() == 3);
        assertEquals("k3", list.get(2).key);
    }

    @Test
    public void aBeatTheServerDoesNotKnowComesBackAsNone() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer("/v2/arr/lites", 0, 0, "{\"arrVersionLites\": []}");

        // as a deep link to a beat asks for it
        final LiveData<ArrangementVersionLite> lite = MediaRepository.fetchArrangementVersionLite("gone-1");
        final AtomicBoolean answered = new AtomicBoolean();
        lite.observeForever(value -> answered.set(true));

        // the screen hears that there is none, and hides its spinner
        await("the answer", answered::get);
        assertNull(lite.getValue());
    }
}
