/*
 * Drives the logged-in home screen against StartedApp's test server, which gets canned answers for
 * the songbook, a category's songs, the balance, the performance list and the love call before the
 * user is marked logged in and online. Only then is the home screen built, and the test waits for
 * the two categories and their one beat. It checks that search starts the search screen, and that
 * the store banner starts the purchase screen, whose terms link opens the terms-of-service URL. It
 * also checks that the drawer entry at index 4 starts the top rappers screen, where loving the
 * first hot rap sends that rap's key back to the server.
 */
package com.peldador.autorap.songbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.UserManager;
import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.StartedApp;
import com.peldador.autorap.songbook.search.SearchActivity;
import com.peldador.autorap.ui.PurchaseActivity;
import com.peldador.autorap.ui.TopRappersActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The home screen of a user who logged in earlier, after the app's start: the beat categories
 * from the server, its search button and store banner (the store's terms link opens), and its menu, which opens the top rappers,
 * whose hot raps list lets the user love one.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeScreenTest {

    @Test
    public void theHomeShowsTheBeatsAndItsMenuOpensTheTopRappers() throws Exception {
        // Every answer is set before loggedIn, online and the screen's build, so requests those
        // trigger find a reply waiting.
        final SnpTestServer server = StartedApp.server();
        server.answer("/v2/songbook", 0, 0, "{\"categories\": [{\"id\": 1, \"displayName\": \"Hot\"}, {\"id\": 2, \"displayName\": \"New\"}]}");
        // A single beat with a null next cursor; the beat list below is awaited at exactly one
        // child.
        server.answer("/v2/songbook/category/songs", 0, 0, "{\"songs\": [{\"arrVersionLite\": {\"key\": \"a1\", \"compTitle\": \"Beat One\"}}], \"cursor\": {\"next\": null}}");
        server.answer("/v2/store/balance", 0, 0, "{\"balance\": 3}");
        // The only performance, p1, is the rap the love click at the end must send.
        server.answer("/v2/performance/list", 0, 0, "{\"performances\": [{\"performanceKey\": \"p1\", \"title\": \"Rap One\", \"totalLoves\": 4,"
                + " \"createdAt\": 1, \"accountIcon\": {\"accountId\": 8, \"handle\": \"mc8\"}}], \"next\": -1}");
        server.answer("/v2/performance/love", 0, 0, "{}");
        StartedApp.loggedIn();
        StartedApp.online();
        final SongbookActivity home = Robolectric.buildActivity(SongbookActivity.class).setup().get();
        final TabLayout categories = home.findViewById(R.id.tabs);
        // Waits, under the label given, until both categories of the songbook answer are tabs.
        StartedApp.idleUntil("the categories", () -> categories.getTabCount() == 2);
        // the first category's page lists its beat
        StartedApp.idleUntil("the beats", () -> home.findViewById(R.id.media_list) != null
                && ((RecyclerView) home.findViewById(R.id.media_list)).getChildCount() == 1);

        final View search = home.findViewById(R.id.imageViewSearch);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.performClick();
        // Each getNextStartedActivity call takes the next started intent, so each check must
        // follow its own click in the same order.
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.stylesBottomBarLayout).performClick();
        final Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), store.getComponent().getClassName());
        // The purchase screen is built from the intent the banner started, so it gets that
        // intent's extras.
        final PurchaseActivity paywall = Robolectric.buildActivity(PurchaseActivity.class, store).setup().get();
        // The first clickable span in the explanatory message is clicked directly, as a tap on it
        // would; the view it starts must carry UserManager's terms-of-service URL as its data.
        final TextView terms = paywall.findViewById(R.id.txtProductExplanatoryMessage);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals(UserManager.getInstance().getTermsOfServiceUrl(), shadowOf(paywall).getNextStartedActivity().getDataString());

        // the menu: Top Rappers
        home.findViewById(R.id.nav_menu_clickable).performClick();
        // The left drawer's item at index 4 is the Top Rappers entry this test relies on; another
        // order in the drawer would move it.
        shadowOf((ListView) home.findViewById(R.id.left_drawer)).performItemClick(4);
        assertEquals(TopRappersActivity_.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The home screen stays open while the top rappers screen starts.
        assertFalse(home.isFinishing());

        // Built with no intent of its own.
        final TopRappersActivity_ top = Robolectric.buildActivity(TopRappersActivity_.class).setup().get();
        final ExpandableListView raps = top.findViewById(R.id.listTopRaps);
        // Waits until the hot raps list has at least one group, which the performance answer
        // supplies.
        StartedApp.idleUntil("the hot raps", () -> raps.getExpandableListAdapter().getGroupCount() > 0);
        raps.expandGroup(0);
        // getChildView builds the first group's first row right away, with the list as parent, so
        // its love button can be clicked without the list laying that row out.
        raps.getExpandableListAdapter().getChildView(0, 0, true, null, raps).findViewById(R.id.loveButton).performClick();
        // received gives the request body the server took on that path; its performanceKey must be
        // p1 from the performance answer.
        assertEquals("p1", server.received("/v2/performance/love").get("performanceKey").asText());
    }
}
