/*
 * Checks that a created push service turns a new token into unique background work, by asking
 * WorkManager whether any work sits under the token's unique name until some appears.
 */
package com.peldador.android.notifications;

import static com.peldador.android.network.SnpTestServer.await;

import android.app.Application;

import androidx.work.WorkManager;

import com.peldador.autorap.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The push service is created, and the new token it is given is queued as work for the server. */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class FCMServiceTest {

    @Test
    public void aNewTokenIsQueuedForTheServer() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final FCMService service = Robolectric.buildService(FCMService.class).create().get();

        service.onNewToken("push-token-7");

        await("the token's work", () -> queued(app));
    }

    /**
     * Blocks on the future of work infos for that name, and rethrows any failure of the lookup
     * unchecked, so queued needs no throws clause and can be called from the polling check.
     */
    private static boolean queued(Application app) {
        try {
            return !WorkManager.getInstance(app).getWorkInfosForUniqueWork("peldador-work://magic-notifications/new-token").get().isEmpty();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
