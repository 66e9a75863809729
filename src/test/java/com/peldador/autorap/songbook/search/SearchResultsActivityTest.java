package com.peldador.autorap.songbook.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.peldador.PeldadorApplication;
import com.peldador.android.logging.Analytics;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.feed.VideoScrollableActivity;
import com.peldador.autorap.livedata.Event;
import com.peldador.autorap.livedata.Outcome;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The search results screen: it searches in the context it was opened for (the profile's search
 * for people here), also when opened with no execute context, and a rap clicked in a list of one
 * opens in the player.
 */
@RunWith(RobolectricTestRunner.class)
// The app's base Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = PeldadorApplication.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SearchResultsActivityTest {

    @Test
    public void theProfilesSearchKeepsItsTypeAndOpensAFoundRap() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer("/v2/search/results", 0, 0, "{\"accts\": [], \"recs\": [], \"cursor\": {\"next\": \"\", \"hasNext\": false}}");
        final SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class, SearchResultsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "", Analytics.SearchExecuteContext.INPUT, SearchContext.PROFILE)).setup().get();
        final SearchResultsViewModel model = new ViewModelProvider(activity).get(SearchResultsViewModel.class);
        assertEquals(SearchContext.PROFILE, model.getSearchContextState().getValue());

        // the raps' adapter hands on its list, here of one, with the clicked index
        final PerformanceV2 rap = JsonUtils.defaultMapper().readValue("{\"performanceKey\": \"p1\", \"arrKey\": \"a1\", "
                + "\"accountIcon\": {\"accountId\": 7, \"handle\": \"mc7\"}}", PerformanceV2.class);
        model.setResultCount(0);
        model.getPerformanceEvents().setValue(new Event<>(Collections.singletonList(rap)));
        final Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoScrollableActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("p1", player.<PerformanceV2>getParcelableArrayListExtra("KEY_PERFORMANCES_LIST").get(0).performanceKey);
    }

    @Test
    public void aSearchOpenedWithNoExecuteContextSearches() throws Exception {
        SnpTestServer.get().answer("/v2/search/results", 0, 0, "{\"accts\": [{\"accountId\": 7, \"handle\": \"mc7\"}], \"recs\": [], \"cursor\": {\"next\": \"\", \"hasNext\": false}}");
        final SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class, SearchResultsActivity.createIntent(
                RuntimeEnvironment.getApplication(), "", null, SearchContext.PROFILE)).setup().get();
        final SearchResultsViewModel model = new ViewModelProvider(activity).get(SearchResultsViewModel.class);
        ((EditText) activity.findViewById(R.id.editTextSearchStringName)).setText("mc");
        SnpTestServer.await("the search", () -> model.getSearchOutcome().getValue() instanceof Outcome.Success);
    }
}
