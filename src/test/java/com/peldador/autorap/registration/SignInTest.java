package com.peldador.autorap.registration;

import static com.peldador.android.network.SnpTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.fasterxml.jackson.databind.JsonNode;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.peldador.PeldadorApplication;
import com.peldador.android.network.SnpTestServer;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.AgeParams;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapEditText;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.task.FacebookLoginTask;
import com.peldador.autorap.utils.NavigationUtils;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in on a fresh install, where no one is logged in and the app holds no session: logging
 * in with e-mail from the login screen, registering from the password screen (and the error of a
 * refused registration), logging in with the device's account that the server found, and logging
 * in with Facebook (with the e-mail address and birth date the server asks for). Each call goes
 * out without a session, and the session its answer brings is the user's, kept for the next start.
 * A kept login whose session expired is renewed with its token.
 */
@RunWith(RobolectricTestRunner.class)
// The app's base Application: the app's own start leaves process-wide state (see StartupActivityTest).
// TLS on both ends is the JDK's, on every machine.
@Config(sdk = 35, application = PeldadorApplication.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignInTest {
    private static final String EMAIL = "mc7@example.com";
    private static final String ACCOUNT = "{\"session\": \"new-session\", \"token\": \"refresh-7\","
            + " \"account\": {\"accountId\": 7, \"handle\": \"mc7\"}}";

    private SnpTestServer server;

    @Before
    public void setUp() throws Exception {
        server = SnpTestServer.get();
        UserManager.initialize(RuntimeEnvironment.getApplication());
        // a fresh install: no account, no session
        UserManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        // the next tests find no one logged in, as these found it
        UserManager.getInstance().logout();
    }

    /** The next call to the path went out without a session; its body. */
    private JsonNode receivedWithoutSession(String path) throws Exception {
        final JsonNode body = server.received(path);
        assertNull(server.receivedUrl(path).queryParameter("session"));
        return body;
    }

    private static void assertLoggedIn(UserManager.LoginType type) {
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals(7, UserManager.getInstance().getAccountId());
        assertEquals(type, UserManager.getInstance().getLoginType());
        assertEquals("new-session", MagicNetwork.getInstance().getSession());
    }

    @Test
    public void anEmailLoginFromTheLoginScreenOpensTheSongbook() throws Exception {
        server.answer("/v2/user/login/email", 0, 0, ACCOUNT);
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("param_email", EMAIL)).setup().get();
        ((AutoRapEditText) activity.findViewById(R.id.edit_password)).setInputText("secret12");

        activity.findViewById(R.id.btn_next).performClick();

        final JsonNode body = receivedWithoutSession("/v2/user/login/email");
        assertEquals(EMAIL, body.get("email").asText());
        assertEquals("secret12", body.get("password").asText());
        await("the songbook", activity::isFinishing);
        assertEquals(SongbookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertLoggedIn(UserManager.LoginType.EMAIL);
    }

    @Test
    public void aNewAccountFromThePasswordScreenGoesOnToItsHandle() throws Exception {
        server.answer("/v2/user/register", 0, 0, ACCOUNT);
        final CreatePasswordActivity activity = Robolectric.buildActivity(CreatePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class).putExtra("email_param", EMAIL)).setup().get();
        ((AutoRapEditText) activity.findViewById(R.id.editPassword)).setInputText("secret12");
        // the password is checked once typing pauses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        activity.findViewById(R.id.btnNext).performClick();

        final JsonNode body = receivedWithoutSession("/v2/user/register");
        assertEquals(EMAIL, body.get("email").asText());
        assertEquals("secret12", body.get("password").asText());
        await("the handle screen", activity::isFinishing);
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHandleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("email", next.getStringExtra("PARAM_LOGIN_METHOD"));
        assertEquals("mc7", UserManager.getInstance().getHandle());
        assertEquals("new-session", MagicNetwork.getInstance().getSession());
        // kept: the next start finds the new account logged in, with the token that renews its session
        MagicNetwork.getInstance().resetSession();
        UserManager.getInstance().restoreSession();
        assertLoggedIn(UserManager.LoginType.EMAIL);
        assertEquals("refresh-7", UserManager.getInstance().getRefreshToken());
    }

    @Test
    public void aSignUpRefusedWithNoAgeToAskShowsTheServersError() throws Exception {
        // code 77 with no minimum age in its data: there is no age to ask
        server.answer("/v2/user/register", 77, 0, "{}");
        final CreatePasswordActivity activity = Robolectric.buildActivity(CreatePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class).putExtra("email_param", EMAIL)).setup().get();
        ((AutoRapEditText) activity.findViewById(R.id.editPassword)).setInputText("secret12");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        activity.findViewById(R.id.btnNext).performClick();

        receivedWithoutSession("/v2/user/register");
        final Dialog busy = ShadowDialog.getLatestDialog();
        final TextView message = busy.findViewById(R.id.txt_message);
        await("the error", () -> activity.getString(R.string.login_error_with_servers).contentEquals(message.getText()));
        // the busy dialog stays up to show it
        assertTrue(busy.isShowing());
    }

    @Test
    public void theDevicesAccountIsFoundAndLoggedInto() throws Exception {
        server.answer("/v2/user/device/lookup", 0, 0, "{\"handle\": \"mc7\", \"email\": \"" + EMAIL + "\"}");
        server.answer("/v2/user/login/device", 0, 0, ACCOUNT);
        // the image loader that the "is this you?" dialog shows the account's picture with, as the
        // app's Application sets it up at start
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicBoolean done = new AtomicBoolean();

        // a screen that needs a login looks up the device's account
        NavigationUtils.requireLogin(activity, () -> done.set(true), false);

        receivedWithoutSession("/v2/user/device/lookup");
        await("the found account", () -> shadowOf(activity).peekNextStartedActivity() != null);
        final Intent found = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegistrationEntryActivity.class.getName(), found.getComponent().getClassName());
        // "is this you?": yes
        final RegistrationEntryActivity entry = Robolectric.buildActivity(RegistrationEntryActivity.class, found).setup().get();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();

        receivedWithoutSession("/v2/user/login/device");
        await("the login", done::get);
        assertTrue(entry.isFinishing());
        assertLoggedIn(UserManager.LoginType.GUEST);
    }

    @Test
    public void aFacebookLoginKeepsTheFacebookAccount() throws Exception {
        server.answer("/v2/user/login/facebook", 0, 0, ACCOUNT);

        // as the sign-in screen's Facebook task calls it, with the token the Facebook SDK gave
        final UserManager.LoginResponse response = UserManager.getInstance().loginWithFacebook("fb-token", "fb-9", null, new AgeParams(true));

        final JsonNode body = receivedWithoutSession("/v2/user/login/facebook");
        assertEquals("fb-token", body.get("facebookAccessToken").asText());
        assertEquals("fb-9", body.get("facebookId").asText());
        assertTrue(response.ok());
        assertLoggedIn(UserManager.LoginType.FACEBOOK);
        assertEquals("fb-9", UserManager.getInstance().getFacebookId());
    }

    @Test
    public void theBirthDateAskedAfterTheFacebookEmailGoesWithTheLogin() throws Exception {
        final String facebook = "/v2/user/login/facebook";
        // the Facebook SDK has signed the user in
        FacebookSdk.setApplicationId("test-app-id");
        FacebookSdk.setClientToken("test-client-token");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "test-app-id", "fb-9", null, null, null, null, null, null, null));
        final FacebookEmailActivity activity = Robolectric.buildActivity(FacebookEmailActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email_editText)).setText(EMAIL);

        // the server needs the birth date too: the age screen opens
        server.answer(facebook, 0, 0, "{\"birthDateRequired\": true}");
        activity.findViewById(R.id.done_button).performClick();
        assertEquals(EMAIL, receivedWithoutSession(facebook).get("email").asText());
        await("the age screen", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        final Intent ageScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AgeGateActivity.class.getName(), ageScreen.getComponent().getClassName());
        assertEquals(FacebookLoginTask.REQUEST_AGE, ageScreen.getIntExtra("EXTRA_ENTRY_TYPE", 0));

        // its answer: the login again, with the address and the birth date
        server.answer(facebook, 0, 0, ACCOUNT);
        shadowOf(activity).receiveResult(ageScreen, Activity.RESULT_OK, new Intent().putExtra("EXTRA_YEAR", 1990).putExtra("EXTRA_MONTH", 4));
        final JsonNode body = receivedWithoutSession(facebook);
        assertEquals(EMAIL, body.get("email").asText());
        assertEquals(1990, body.get("birthYear").asInt());
        assertEquals(4, body.get("birthMonth").asInt());
        await("the login", () -> UserManager.getInstance().isLoggedIn());
        assertLoggedIn(UserManager.LoginType.FACEBOOK);
    }

    @Test
    public void anExpiredSessionIsRenewedWithTheKeptToken() throws Exception {
        // the login kept from the last run, as the Application restores it at start
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putLong("account", 7L).putString("token", "refresh-7").putString("loginType", "EMAIL")
                .putString("session", "old-session").commit();
        UserManager.getInstance().restoreSession();
        server.answer("/v2/user/login/token", 0, 0, ACCOUNT);
        // code 51: the session expired
        server.answerOnce("/v2/user/reportAbuse", 51);
        server.answer("/v2/user/reportAbuse", 0, 0, "{}");
        final AtomicReference<NetworkResponse> answer = new AtomicReference<>();

        UserManager.getInstance().reportUser(42, answer::set);

        assertEquals("old-session", server.receivedUrl("/v2/user/reportAbuse").queryParameter("session"));
        assertEquals("refresh-7", receivedWithoutSession("/v2/user/login/token").get("token").asText());
        // the call is made again in the new session
        assertEquals("new-session", server.receivedUrl("/v2/user/reportAbuse").queryParameter("session"));
        await("the report's answer", () -> answer.get() != null);
        assertTrue(answer.get().ok());
        assertLoggedIn(UserManager.LoginType.EMAIL);
    }
}
