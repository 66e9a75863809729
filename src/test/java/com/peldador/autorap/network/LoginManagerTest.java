package com.peldador.autorap.network;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.AccessManager;
import com.peldador.android.network.managers.AppSettingsManager;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.SongbookManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.utils.NotificationCenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The app's login flow: once a user signs in to an existing account, the user's settings,
 * balance, songbook and subscription are fetched from the server and the screens hear of each.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginManagerTest {

    @Test
    public void anExistingUsersLoginRefreshesTheUsersData() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer("/v2/settings", 0, 0, "{\"settings\": [{\"id\": \"autorap_goog.subs\", \"value\": {\"trialDays\": 3}}]}");
        server.answer("/v2/store/balance", 0, 0, "{\"balance\": 120}");
        server.answer("/v2/songbook", 0, 0, "{\"categories\": [{\"id\": 4, \"displayName\": \"Trap\"}]}");
        server.answer("/v2/store/subscription/status", 0, 0, "{\"isActive\": true, \"sku\": \"vip.monthly\"}");
        final Map<String, String> heard = new ConcurrentHashMap<>();
        for (String event : new String[] {BalanceManager.BALANCE_UPDATE_EVENT, SongbookManager.SONGBOOK_UPDATED_EVENT,
                SubscriptionManager.SUBSCRIPTION_UPDATED}) {
            NotificationCenter.getInstance().addObserver(event, (o, arg) -> heard.put(event, String.valueOf(arg)));
        }
        AppSettingsManager.getInstance().setOnSettingsUpdatedListener(() -> heard.put("settings", ""));
        // the balance's observers set views: it reaches them on the main thread
        NotificationCenter.getInstance().addObserver(BalanceManager.BALANCE_UPDATE_EVENT,
                (o, arg) -> heard.put("main thread", String.valueOf(Looper.myLooper() == Looper.getMainLooper())));

        // as the application starts the flow and the login reports an existing account
        LoginManager.getInstance().startLoginFlow(RuntimeEnvironment.getApplication());
        NotificationCenter.getInstance().postNotification("USER_LOGGED_IN_EVENT", "USER_EXISTENCE_TYPE_EXISTING");

        // the settings asked for are the app's and the settings screen's links, and the songbook is not taken from a cache
        assertEquals(json("{\"settingIds\": [\"autorap_goog.subs\", \"appLaunch\", \"links\"]}"), server.received("/v2/settings"));
        assertEquals(json("{\"forceRefresh\": true}"), server.received("/v2/songbook"));
        await("the refreshed data", () -> heard.size() == 5);
        assertEquals("true", heard.get("main thread"));
        assertEquals(3, AppSettingsManager.getInstance().getIntValue("autorap_goog.subs", "trialDays", 0));
        assertEquals("120", heard.get(BalanceManager.BALANCE_UPDATE_EVENT));
        assertEquals(120, BalanceManager.getInstance().getBalance());
        assertEquals("Trap", SongbookManager.getInstance().getCategories().get(0).displayName);
        assertEquals("true", heard.get(SubscriptionManager.SUBSCRIPTION_UPDATED));
        assertTrue(AccessManager.isSubscribed());
    }
}
