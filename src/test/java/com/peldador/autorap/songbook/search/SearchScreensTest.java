/*
 * Follows a search from typing to results, with the test server answering autocomplete, results,
 * trending searches and the songbook. Text set in the search field must send its term to the
 * autocomplete path and show both suggestions, and the keyboard's search action must start the
 * results screen and finish the search screen. The results screen, built from that intent, is then
 * taken through its four tabs in turn. Each selected tab's page must be laid out and lead to a
 * results request for the same term, and the screen must still be open at the end.
 */
package com.peldador.autorap.songbook.search;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Searching: what the user types in the search field asks the server for suggestions, and the
 * search key opens the results screen for it, whose pages each ask the server for their results as
 * they show.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SearchScreensTest {

    @Test
    public void typingSuggestsAndTheSearchKeyOpensTheResults() throws Exception {
        final SnpTestServer server = StartedApp.server();
        server.answer("/v2/search/autocomplete", 0, 0, "{\"options\": [{\"text\": \"mc7\"}, {\"text\": \"mc7 battles\"}]}");
        server.answer("/v2/search/results", 0, 0, "{\"accts\": [{\"accountId\": 7, \"handle\": \"mc7\"}], \"songs\": [], \"seeds\": [], \"recs\": [],"
                + " \"cursor\": {\"next\": \"\", \"hasNext\": false}}");
        // Trending searches and an empty songbook are answered as well, so a request the screens
        // make on those paths gets a reply.
        server.answer("/v2/rec/trendingSearches", 0, 0, "{}");
        server.answer("/v2/songbook", 0, 0, "{\"categories\": []}");
        final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        final EditText field = activity.findViewById(R.id.autoCompleteSearch);

        // Setting the text fires the field's text watchers as typing would, which is what must
        // send the autocomplete request checked next.
        field.setText("mc7");

        assertEquals("mc7", server.received("/v2/search/autocomplete").get("term").asText());
        final RecyclerView suggestions = activity.findViewById(R.id.autoCompleteList);
        await("the suggestions", () -> {
            // The main looper is idled inside the wait, so work the answer posts to the main
            // thread, such as the adapter's update, runs between checks.
            shadowOf(Looper.getMainLooper()).idle();
            return suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 2;
        });
        // the field keeps what the user typed
        assertEquals("mc7", field.getText().toString());

        // IME_ACTION_SEARCH is what the keyboard's search key sends; idling afterwards lets the
        // screen's response run before the started intent is read.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        final Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), results.getComponent().getClassName());
        // The search screen must be finishing once it has started the results.
        assertTrue(activity.isFinishing());
        final SearchResultsActivity next = Robolectric.buildActivity(SearchResultsActivity.class, results).setup().get();
        // one page for each kind of result: beats, people, battles, raps, each asked for as its tab shows it
        final TabLayout tabs = next.findViewById(R.id.searchCategoryTabs);
        // ViewPager2 holds its pages in a RecyclerView as its first child, so each page's view
        // holder can be looked up by adapter position.
        final RecyclerView pages = (RecyclerView) ((ViewPager2) next.findViewById(R.id.viewPagerSearchCategory)).getChildAt(0);
        for (int i = 0; i < 4; i++) {
            final int page = i;
            tabs.getTabAt(page).select();
            // A page counts as shown once its holder exists and has a width above zero, that is,
            // once it has been laid out; only then is its request checked.
            await("page " + page + " shown", () -> pages.findViewHolderForAdapterPosition(page) != null
                    && pages.findViewHolderForAdapterPosition(page).itemView.getWidth() > 0);
            // Each page's results request must carry the term typed in the field, mc7.
            assertEquals("mc7", server.received("/v2/search/results").get("term").asText());
        }
        // A last idle runs any pending main-thread work, after which the results screen must still
        // be open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isFinishing());
    }
}
