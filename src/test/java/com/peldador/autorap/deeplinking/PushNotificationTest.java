package com.peldador.autorap.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.peldador.android.AppDelegate;
import com.peldador.android.notifications.MagicNotifications;
import com.peldador.android.notifications.NotificationDismissedReceiver;
import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.deeplinking.forwarding.IntentForwardingActivity;
import com.peldador.autorap.ui.SignInActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push, after the app's start: it shows with the app's icon; tapped, its link and params reach
 * the forwarding screen, which (no one logged in) opens sign-in and keeps the link, which the
 * songbook later sends back to it; dismissed, its delete intent reaches the app's receiver.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class PushNotificationTest {

    @Test
    public void aPushOpensItsLinkAndItsDismissalArrives() {
        final Application app = RuntimeEnvironment.getApplication();
        final Map<String, String> push = new HashMap<>();
        push.put("TYPE", "n");
        push.put("HEADER", "New challenge");
        push.put("MESSAGE", "mc7 challenged you");
        push.put("DESTINATION_URI", "singautorap://profile/me");
        push.put("PARAMS", "{\"y\": \"b\", \"z\": \"c-1\"}");

        MagicNotifications.processNotification(app, new AppDelegate.NotificationParams(push));

        final Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(R.drawable.icon, shown.getSmallIcon().getResId());
        final Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(IntentForwardingActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        assertEquals("{\"y\": \"b\", \"z\": \"c-1\"}", tap.getStringExtra("PARAMS"));

        final IntentForwardingActivity forwarding = Robolectric.buildActivity(IntentForwardingActivity.class, tap).setup().get();
        assertEquals(SignInActivity.class.getName(), shadowOf(forwarding).getNextStartedActivity().getComponent().getClassName());
        final String pending = IntentForwardingActivity.Companion.getPendingUri();
        assertEquals("singautorap://profile/me", pending);
        // the songbook sends the kept link on as it is (data alone)
        assertEquals(IntentForwardingActivity.class.getName(),
                app.getPackageManager().resolveActivity(new Intent().setData(Uri.parse(pending)), 0).activityInfo.name);

        final Intent dismissed = shadowOf(shown.deleteIntent).getSavedIntent();
        assertTrue(shadowOf(app).getReceiversForIntent(dismissed).stream().anyMatch(r -> r instanceof NotificationDismissedReceiver));

        // a link to a user that names no account id goes on as the songbook's would
        final IntentForwardingActivity byHandle = Robolectric.buildActivity(IntentForwardingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("singautorap://user/mc7"))).setup().get();
        assertEquals(SignInActivity.class.getName(), shadowOf(byHandle).getNextStartedActivity().getComponent().getClassName());
    }
}
