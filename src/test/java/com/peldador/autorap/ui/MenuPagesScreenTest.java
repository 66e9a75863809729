/*
 * Drives three menu screens against the fake server from StartedApp, reading each started intent
 * from Robolectric's shadow and building the target activity from it by hand. The reply for the
 * user-update path is registered before login, and the settings save is then checked by reading
 * back the JSON body that path received. Loading the notifications is not finished when setup
 * returns, so the test waits with idleUntil before checking the empty layout. The help and terms
 * pages are compared against the SUPPORT_LINK extra their own intents carry.
 */
package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.StartedApp;
import com.peldador.autorap.songbook.SongbookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The menu's pages after the app's start: the notifications with no battles send the user to the
 * beats; the menu's help opens the support page; the settings save a new handle and open the
 * terms, which close again.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MenuPagesScreenTest {

    @Test
    public void theMenuPagesShowNoticesHelpAndSettings() throws Exception {
        final SnpTestServer server = StartedApp.server();
        // Registered before any screen is built, so the settings save near the end is answered
        // with an empty JSON object.
        server.answer("/v2/user/update", 0, 0, "{}");
        StartedApp.loggedIn();

        final NotificationsActivity_ notifications = Robolectric.buildActivity(NotificationsActivity_.class).setup().get();
        // The loading view is awaited rather than idling once, since the notifications come
        // through the fake server. The empty layout is checked only after it is hidden.
        StartedApp.idleUntil("the notifications", () -> notifications.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, notifications.findViewById(R.id.noNotificationsLayout).getVisibility());
        notifications.findViewById(R.id.letsDoItButton).performClick();
        assertEquals(SongbookActivity.class.getName(), shadowOf(notifications).getNextStartedActivity().getComponent().getClassName());
        // the menu: Help
        notifications.findViewById(R.id.nav_menu_clickable).performClick();
        // Position 5 in the drawer's list is Help.
        shadowOf((ListView) notifications.findViewById(R.id.left_drawer)).performItemClick(5);
        final Intent help = shadowOf(notifications).getNextStartedActivity();
        // Choosing Help both starts the help page and finishes the notifications screen.
        assertTrue(notifications.isFinishing());

        final HelpActivity page = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // The expected URL is taken from the intent itself rather than a fixed link, so the page
        // must load exactly the SUPPORT_LINK it was started with.
        assertEquals(help.getStringExtra("SUPPORT_LINK"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        final SettingsActivity_ settings = Robolectric.buildActivity(SettingsActivity_.class).setup().get();
        ((EditText) settings.findViewById(R.id.handleEditText)).setText("rapper9");
        settings.findViewById(R.id.buttonSave).performClick();
        // Reads back the JSON body the server received on the update path. Its handle field must
        // equal the typed text.
        assertEquals("rapper9", server.received("/v2/user/update").get("handle").asText());
        // the settings' intent builder, as a caller starts it, opens the settings
        new SettingsActivity_.IntentBuilder_(settings).start();
        assertEquals(SettingsActivity_.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tos_layout).performClick();
        final Intent terms = shadowOf(settings).getNextStartedActivity();
        // The terms row starts the nested CloseableWebViewActivity. Like Help, it loads the
        // SUPPORT_LINK extra of its intent.
        final HelpActivity.CloseableWebViewActivity page2 = Robolectric.buildActivity(HelpActivity.CloseableWebViewActivity.class, terms).setup().get();
        assertEquals(terms.getStringExtra("SUPPORT_LINK"), shadowOf((WebView) page2.findViewById(R.id.webview)).getLastLoadedUrl());
        // The close button must finish the page.
        page2.findViewById(R.id.buttonClose).performClick();
        assertTrue(page2.isFinishing());
    }
}
