/*
 * Drives the logged-in user's own profile after the app's start. It opens settings from the
 * profile's more button and checks the terms row's link, then switches to the beats tab and
 * presses its upload button. Next it saves a new handle through the username editor against a
 * stubbed update endpoint. Last it opens the share sheet for a rap, with a fake SMS app installed,
 * and checks its buttons' tags, the copied link and the SMS body. Each screen is built from the
 * intent its caller started, or from its own createIntent.
 */
package com.peldador.autorap.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.managers.AppSettingsManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.R;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.StartedApp;
import com.peldador.autorap.customviews.AutoRapEditText;
import com.peldador.autorap.dialogs.ShareDialogActivity;
import com.peldador.autorap.dialogs.ShareDialogActivity_;
import com.peldador.autorap.settings.SettingsActivity;
import com.peldador.autorap.ui.UploadBeatsActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The user's own account after the app's start: the profile's settings button, whose terms row
 * opens the terms page, and its beats tab's upload button, the handle editor that saves a new
 * handle, and the share sheet of a rap, whose buttons the sheet ranks, whose link it copies and
 * whose SMS carries the link.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountScreenTest {

    @Test
    public void theProfileEditsTheHandleAndSharesARap() throws Exception {
        final SnpTestServer server = StartedApp.server();
        // Registered before the editor's save, so its update call gets code 0 and an empty body.
        server.answer("/v2/user/update", 0, 0, "{}");
        StartedApp.loggedIn();
        StartedApp.online();
        final Context app = RuntimeEnvironment.getApplication();

        // The profile shown is the logged-in account's own, taken from UserManager.
        final ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.createIntent(app, UserManager.getInstance().getAccountId(), "menu")).setup().get();
        profile.findViewById(R.id.imageViewMore).performClick();
        // getNextStartedActivity consumes the intent, and that same intent builds the settings
        // screen.
        final Intent toSettings = shadowOf(profile).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
        // its terms row opens the terms page of the settings' links
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        final ArrayList<View> terms = new ArrayList<>();
        // Collects every view in the window whose text matches the terms string; the click below
        // takes the first.
        settings.getWindow().getDecorView().findViewsWithText(terms, settings.getString(R.string.settings_tos), View.FIND_VIEWS_WITH_TEXT);
        // The terms link is read from the "links" setting "termOfServiceEmbed", so the row is
        // clicked only once that value is non-empty.
        StartedApp.idleUntil("the settings' links", () -> !AppSettingsManager.getInstance().getStringValue("links", "termOfServiceEmbed", "").isEmpty());
        terms.get(0).performClick();
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("SUPPORT_LINK").endsWith("/termsofservice"));
        // the beats tab
        ((ViewPager2) profile.findViewById(R.id.viewPagerCategory)).setCurrentItem(2, false);
        // The beats tab's content comes up only after the page change, so the upload button is
        // waited for rather than looked up at once.
        StartedApp.idleUntil("the beats tab", () -> profile.findViewById(R.id.buttonUploadBeat) != null);
        profile.findViewById(R.id.buttonUploadBeat).performClick();
        assertEquals(UploadBeatsActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        final EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.Companion.createIntent(app, ProfileEditFields.USERNAME)).setup().get();
        ((AutoRapEditText) editor.findViewById(R.id.editTextUserName)).setInputText("rapper9");
        editor.findViewById(R.id.buttonEdit).performClick();
        // The update's JSON body carries the typed handle in its "handle" field.
        assertEquals("rapper9", server.received("/v2/user/update").get("handle").asText());
        // The editor finishes once the save completes.
        StartedApp.idleUntil("the saved handle", editor::isFinishing);

        // a messaging app on the device
        final ComponentName smsApp = new ComponentName("sms.example", "sms.example.Compose");
        // A VIEW filter on the sms scheme, attached to a fake activity, lets SMS intents resolve
        // to an installed app.
        final IntentFilter sms = new IntentFilter(Intent.ACTION_VIEW);
        sms.addDataScheme("sms");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(smsApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(smsApp, sms);
        final PerformanceV2 rap = new PerformanceV2();
        rap.performanceKey = "p1";
        rap.title = "Rap One";
        // Built from the generated ShareDialogActivity_ class while using the base class's
        // createIntent; the link passed here is what the checks below expect.
        final ShareDialogActivity share = Robolectric.buildActivity(ShareDialogActivity_.class,
                ShareDialogActivity.createIntent(app, rap, true, "https://share.example/p1")).setup().get();
        final ViewGroup buttons = share.findViewById(R.id.shareIconsContainerLayout);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Each share button carries a String tag.
            assertTrue(buttons.getChildAt(i).getTag() instanceof String);
        }
        final View copyLink = share.findViewById(R.id.textViewCopyLink);
        // The copy-link control is one of the children of the same container.
        assertEquals(buttons, copyLink.getParent());
        copyLink.performClick();
        assertEquals("https://share.example/p1",
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        share.findViewById(R.id.textViewSms).performClick();
        // The SMS intent's sms_body is the fixed text followed by the share link.
        assertEquals("Share my solo sms https://share.example/p1", shadowOf(share).getNextStartedActivity().getStringExtra("sms_body"));
    }
}
