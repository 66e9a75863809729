package com.peldador.android.network.managers;

import static com.peldador.android.network.SnpTestServer.await;
import static com.peldador.android.network.SnpTestServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.peldador.PeldadorApplication;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapDialog;
import com.peldador.autorap.profile.ProfileDetailsActivity;
import com.peldador.autorap.profile.ProfileViewModel;
import com.peldador.autorap.registration.ForgotPasswordActivity;
import com.peldador.autorap.registration.LoginActivity;
import com.peldador.autorap.registration.RegisterActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account calls that the app's screens make: a password reset from the forgot-password
 * screen, reporting another account from its profile, and a new profile picture from the
 * profile details screen, with what the server receives and what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
// The app's base Application (the profile's view model reads its context): the app's own
// start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = PeldadorApplication.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserManagerTest {
    private static final String RESET = "/v2/user/password/reset";
    private static final String REPORT = "/v2/user/reportAbuse";
    private static final String UPLOAD = "/v2/user/profilePicture/upload";
    private static final String EMAIL = "mc7@example.com";

    private SnpTestServer server;

    @Before
    public void setUp() throws Exception {
        server = SnpTestServer.get();
        UserManager.initialize(RuntimeEnvironment.getApplication());
    }

    /** The forgot-password screen of a logged-out user, with the address typed, after Send. */
    private ForgotPasswordActivity sendReset() throws Exception {
        UserManager.getInstance().logout();
        final ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)
                        .putExtra(ForgotPasswordActivity.EXTRA_EMAIL, EMAIL)).setup().get();
        activity.findViewById(R.id.send_email_button).performClick();
        assertEquals(json("{\"email\": \"" + EMAIL + "\"}"), server.received(RESET));
        return activity;
    }

    @Test
    public void aResetForAKnownAddressReturnsToLoginWithIt() throws Exception {
        server.answer(RESET, 0, 0, "{}");

        final ForgotPasswordActivity activity = sendReset();

        // the "e-mail sent" message stays up a while, then the login screen opens with the address
        await("the login screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity.isFinishing();
        });
        final Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(EMAIL, login.getStringExtra("param_email"));
    }

    @Test
    public void aResetForAnUnknownAddressOffersANewAccount() throws Exception {
        // code 65: no account has the address
        server.answer(RESET, 65, 0, "{}");

        final ForgotPasswordActivity activity = sendReset();

        await("the no-account dialog", () -> ShadowDialog.getLatestDialog() instanceof AutoRapDialog
                && ShadowDialog.getLatestDialog().isShowing());
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(EMAIL, ((TextView) dialog.findViewById(R.id.txtAlertTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        // "create account" opens the sign-up screen with the address
        dialog.findViewById(R.id.btnNeutral).performClick();
        final Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(EMAIL, register.getStringExtra("email_param"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theProfilesMenuReportsTheAccountShown() throws Exception {
        server.answer("/v2/user/profile", 0, 0, "{\"accountIcon\": {\"accountId\": 42, \"handle\": \"mc42\", \"picUrl\": \"https://pics/42.jpg\"}}");
        server.answer("/v2/social/isFollowing", 0, 0, "{\"following\": [], \"notFollowing\": [42]}");
        server.answer(REPORT, 0, 0, "{}");
        final ProfileViewModel model = new ProfileViewModel(42L);
        await("the profile", () -> model.getHandle().getValue() != null);

        // the menu's event names the account, and its action sheet reports it
        model.onMenuClicked();
        final ProfileViewModel.ReportUser report = model.getReportUser().getValue().peekContent();
        assertEquals("mc42", report.getHandle());
        final AtomicReference<NetworkResponse> answer = new AtomicReference<>();
        final AtomicReference<Looper> answeredOn = new AtomicReference<>();
        UserManager.getInstance().reportUser(report.getAccountId(), response -> {
            answeredOn.set(Looper.myLooper());
            answer.set(response);
        });

        assertEquals(json("{\"accountId\": 42}"), server.received(REPORT));
        await("the report's answer", () -> answer.get() != null);
        assertTrue(answer.get().ok());
        assertSame(Looper.getMainLooper(), answeredOn.get());
    }

    /** The profile details screen of a logged-in user, after the camera handed it a new picture. */
    private ProfileDetailsActivity takeProfilePicture() throws Exception {
        server.answer("/v2/user/login/email", 0, 0, "{\"session\": \"" + SnpTestServer.SESSION + "\","
                + " \"account\": {\"accountId\": 7, \"handle\": \"mc7\"}}");
        assertTrue(UserManager.getInstance().loginWithEmail(EMAIL, "secret").ok());
        final ProfileDetailsActivity activity = Robolectric.buildActivity(ProfileDetailsActivity.class).setup().get();
        shadowOf(activity).callOnActivityResult(2202, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // the picture goes up as a JPEG file part, in the user's session
        final String body = server.receivedText(UPLOAD);
        assertTrue(body, body.contains("name=\"file\"; filename=\"profile.jpg\""));
        assertTrue(body, body.contains("Content-Type: image/jpeg"));
        assertEquals(SnpTestServer.SESSION, server.receivedUrl(UPLOAD).queryParameter("session"));
        return activity;
    }

    @Test
    public void anUploadedPictureBecomesTheAccountsPicture() throws Exception {
        server.answer(UPLOAD, 0, 0, "{\"picUrl\": \"https://pics/7-new.jpg\"}");

        final ProfileDetailsActivity activity = takeProfilePicture();

        await("the saved picture", () -> activity.getString(R.string.photo_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("https://pics/7-new.jpg", UserManager.getInstance().getPicUrl());
        assertEquals("https://pics/7-new.jpg", UserManager.getInstance().getAccountIcon(false).picUrl);
        // and it is kept for the next run, with the session
        assertEquals("https://pics/7-new.jpg", RuntimeEnvironment.getApplication()
                .getSharedPreferences("user", Context.MODE_PRIVATE).getString("picUrl", null));
    }

    @Test
    public void aRefusedUploadKeepsTheOldPicture() throws Exception {
        server.answer(UPLOAD, 1, 0, "{\"picUrl\": \"https://pics/7-new.jpg\"}");

        final ProfileDetailsActivity activity = takeProfilePicture();

        await("the error", () -> activity.getString(R.string.photo_save_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserManager.getInstance().getPicUrl());
    }
}
