package com.peldador.autorap.songbook.search;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Searching: what the user types in the search field asks the server for suggestions, and the
 * search key opens the results screen for it, which asks the server for its results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SearchScreensTest {

    @Test
    public void typingSuggestsAndTheSearchKeyOpensTheResults() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        // the app's start keeps its context for the app's helpers, as AutoRapApplication.onCreate does
        final Field appContext = AutoRapApplication.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        appContext.set(null, RuntimeEnvironment.getApplication());
        server.answer("/v2/search/autocomplete", 0, 0, "{\"options\": [{\"text\": \"mc7\"}, {\"text\": \"mc7 battles\"}]}");
        server.answer("/v2/search/results", 0, 0, "{\"accts\": [{\"accountId\": 7, \"handle\": \"mc7\"}], \"songs\": [], \"seeds\": [], \"recs\": [],"
                + " \"cursor\": {\"next\": \"\", \"hasNext\": false}}");
        server.answer("/v2/rec/trendingSearches", 0, 0, "{}");
        server.answer("/v2/songbook", 0, 0, "{\"categories\": []}");
        final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        final EditText field = activity.findViewById(R.id.autoCompleteSearch);

        field.setText("mc7");

        assertEquals("mc7", server.received("/v2/search/autocomplete").get("term").asText());
        final RecyclerView suggestions = activity.findViewById(R.id.autoCompleteList);
        await("the suggestions", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 2;
        });
        // the field keeps what the user typed
        assertEquals("mc7", field.getText().toString());

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        final Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), results.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        final SearchResultsActivity next = Robolectric.buildActivity(SearchResultsActivity.class, results).setup().get();
        // one page for each kind of result: beats, raps, people, battles
        for (int i = 0; i < 4; i++) {
            assertEquals("mc7", server.received("/v2/search/results").get("term").asText());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isFinishing());
    }
}
