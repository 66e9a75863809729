package com.peldador.android.network.managers;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.models.SubscriptionPack;
import com.peldador.autorap.Product;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The subscription check: the user counts as subscribed only once the server says so, and a
 * check that fails leaves the status as the server last gave it; the packs on offer are the
 * ones the app's settings list.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SubscriptionCheckTest {
    private static final String STATUS = "/v2/store/subscription/status";

    @Test
    public void theUserIsUnpaidUntilTheServerSaysOtherwise() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer(STATUS, 0, 0, "{\"isActive\": false}");
        assertTrue(check().ok());
        assertFalse(AccessManager.isSubscribed());

        // a refused check: the listener gets the error code, and what came with it is not taken
        server.answer(STATUS, 1, 1011, "{\"isActive\": true, \"sku\": \"vip.monthly\"}");
        SubscriptionManager.SubscriptionStatusResponse result = check();
        assertFalse(result.ok());
        assertEquals(1011, result.mResponse.errorCode);
        assertFalse(AccessManager.isSubscribed());

        server.answer(STATUS, 0, 0, "{\"isActive\": true, \"sku\": \"vip.monthly\", \"storeCancellable\": true}");
        assertTrue(check().ok());
        assertTrue(AccessManager.isSubscribed());
        assertEquals("vip.monthly", SubscriptionManager.getInstance().getSubscriptionSku());

        // a check that never reaches the server
        server.answer(STATUS, null, null);
        assertFalse(check().ok());
        assertTrue(AccessManager.isSubscribed());
    }

    @Test
    public void thePacksAreTheOnesTheAppsSettingsList() throws Exception {
        final SnpTestServer server = SnpTestServer.get();
        server.answer("/v2/settings", 0, 0, "{\"settings\": [{\"id\": \"autorap_goog.subs\", \"value\": {\"packs\": ["
                + "{\"sku\": \"vip.weekly\", \"period\": \"1w\", \"trial\": true}, {\"sku\": \"vip.yearly\", \"period\": \"1y\"}]}}]}");
        final AtomicBoolean loaded = new AtomicBoolean();
        AppSettingsManager.getInstance().loadSettings(() -> loaded.set(true));
        await("the settings", loaded::get);

        final List<SubscriptionPack> packs = SubscriptionManager.getInstance().getSubscriptionPacks();
        assertEquals(2, packs.size());
        assertTrue(packs.get(0).trial);
        // the store's rows, each pack's tier read from its period
        assertEquals("WEEKLY", new Product(packs.get(0), "k0").tier);
        assertEquals("YEARLY", new Product(packs.get(1), "k1").tier);
    }

    private static SubscriptionManager.SubscriptionStatusResponse check() throws InterruptedException {
        final AtomicReference<SubscriptionManager.SubscriptionStatusResponse> result = new AtomicReference<>();
        new SubscriptionCheckerTask(result::set).execute();
        await("the subscription check", () -> result.get() != null);
        return result.get();
    }
}
