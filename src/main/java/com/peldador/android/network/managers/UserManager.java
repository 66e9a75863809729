package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import android.content.Context;
import android.graphics.Bitmap;
import android.content.SharedPreferences;

import com.peldador.android.network.api.UserAPI;
import com.peldador.android.network.api.UserAPI.AccountIconsRequest;
import com.peldador.android.network.api.UserAPI.EmailStatusRequest;
import com.peldador.android.network.api.UserAPI.LoginRequest;
import com.peldador.android.network.api.UserAPI.RegisterRequest;
import com.peldador.android.network.api.UserAPI.UpdateAccountRequest;
import com.peldador.android.network.api.UserAPI.UpdateBlockedUsersRequest;
import com.peldador.android.network.api.UserAPI.UpdatePersonalInfoRequest;
import com.peldador.android.network.api.UserAPI.UpdatePhoneRequest;
import com.peldador.android.network.api.UserAPI.UserProfileRequest;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.AgeParams;
import com.peldador.android.network.models.UserInfo;
import com.peldador.android.network.models.UserProfile;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.EmailOptIn;

import java.util.List;
import java.util.concurrent.Future;

import okhttp3.MultipartBody;
import retrofit2.BitmapRequestBodyConverter;

/**
 * The signed-in user's account: registering it and changing its details with the server.
 * The calls block, so they run off the main thread.
 */
public class UserManager {
    private static UserManager instance;

    private volatile long accountId;
    private volatile String handle;
    private volatile String email;
    private volatile String picUrl;
    private volatile long playerId;
    private volatile String loginToken;
    private volatile LoginType loginType;
    /** The Facebook account the last Facebook login linked; null for other logins. */
    private volatile String facebookId;
    /** A Google access token; the app signs in to Google nowhere, so it stays null until set. */
    private volatile String googleAccessToken;
    /** The user's profile blurb, once an update of it went through. */
    private volatile String profileBlurb;
    /** How many logins went through on this install since the last logout. */
    private volatile int loginCount;

    /** Where the logged-in account is kept between runs. */
    private static final String PREFS = "user";
    private static Context appContext;

    /** Gives the manager the context it keeps the logged-in account in. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private UserManager() {
        userApi = MagicNetwork.createApi(UserAPI.class);
    }

    public boolean isLoggedIn() {
        return accountId != 0;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getHandle() {
        return handle;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The account's password as kept on this device: none is kept (logins send it once and the
     * server never returns it), so this is null.
     */
    public String getPassword() {
        return null;
    }

    /** The signed-in user's icon; the VIP flag marks it VIP. */
    public AccountIcon getAccountIcon(boolean isVip) {
        AccountIcon icon = new AccountIcon();
        icon.accountId = getAccountId();
        icon.handle = getHandle();
        icon.picUrl = getPicUrl();
        icon.blurb = profileBlurb;
        if (isVip) {
            icon.accountType = "VIP";
        }
        return icon;
    }

    /** Keeps the blurb that the server accepted for the user's profile. */
    public void setProfileBlurb(String blurb) {
        profileBlurb = blurb;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /** Registers a new account with the e-mail address and the password the user chose. */
    public RegistrationResponse register(String email, String password, AgeParams ageParams, boolean guest) {
        return register(new RegisterRequest().setEmail(email).setPassword(password).setAgeParams(ageParams).setGuest(guest));
    }

    /** Registers a new account with the e-mail address alone; the server makes its password. */
    public RegistrationResponse registerWithoutId(String email, AgeParams ageParams, boolean guest) {
        return register(new RegisterRequest().setEmail(email).setAgeParams(ageParams).setGuest(guest));
    }

    private RegistrationResponse register(RegisterRequest request) {
        RegistrationResponse response = ManagerResponse.parse(NetworkUtils.executeCall(userApi.register(request)), RegistrationResponse.class);
        if (response.ok() && response.mAccount != null) {
            setAccount(response.mAccount);
            email = response.mEmail;
            playerId = response.mPlayerId;
            loginToken = response.mToken;
            loginType = Boolean.TRUE.equals(request.guest) ? LoginType.GUEST : LoginType.EMAIL;
            // the new account's session (the network took it from the answer), kept as a login's
            saveSession(MagicNetwork.getInstance().getSession());
        }
        return response;
    }

    /**
     * Changes the account's handle, e-mail and password; null fields stay as they are.
     */
    public NetworkResponse updateAccount(String newHandle, String newEmail, String password, EmailOptIn emailOptIn,
                                         boolean emailVerificationRequired) {
        NetworkResponse response = NetworkUtils.executeCall(userApi.updateAccount(new UpdateAccountRequest()
                .setHandle(newHandle).setEmail(newEmail).setPassword(password).setEmailOptIn(emailOptIn)
                .setEmailVerificationRequired(emailVerificationRequired)));
        if (response.ok()) {
            if (newHandle != null && !newHandle.isEmpty()) {
                handle = newHandle;
            }
            if (newEmail != null && !newEmail.isEmpty()) {
                email = newEmail;
            }
        }
        return response;
    }

    public NetworkResponse updatePersonalInfo(String firstName, String lastName) {
        return NetworkUtils.executeCall(userApi.updatePersonalInfo(new UpdatePersonalInfoRequest().setNames(firstName, lastName)));
    }

    /**
     * Uploads the bitmap, as a JPEG file part, as the account's new profile picture. Blocks: run it
     * off the main thread; {@link #applyProfilePictureResponse} takes up the answer.
     */
    public NetworkResponse uploadProfilePicture(Bitmap bitmap) {
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "profile.jpg", BitmapRequestBodyConverter.convertTo(bitmap));
        return NetworkUtils.executeCall(userApi.uploadProfilePicture(file));
    }

    /** Keeps the picture address that a successful {@link #uploadProfilePicture} answered with. */
    public void applyProfilePictureResponse(NetworkResponse response) {
        String newPicUrl = NetworkResponse.getString(response.mDataNode, "picUrl");
        if (newPicUrl != null) {
            picUrl = newPicUrl;
            saveSession(MagicNetwork.getInstance().getSession());
        }
    }

    private void setAccount(AccountIcon account) {
        accountId = account.accountId;
        handle = account.handle;
        picUrl = account.picUrl;
    }

    /**
     * Fetches the public profile of the account in the background; the callback gets it on the
     * main thread, and only when the server sent one with the account's icon.
     */
    public void getUserProfile(final Long accountId, final UserProfileResponseCallback callback) {
        MagicNetwork.runInBackground(() -> {
            NetworkResponse response = NetworkUtils.executeCall(userApi.userProfile(new UserProfileRequest().setAccountId(accountId)));
            UserProfile profile = null;
            if (response.ok()) {
                try {
                    profile = JsonUtils.parseJson(response.mDataNode, UserProfile.class);
                } catch (Exception e) {
                    profile = null;
                }
            }
            if (profile != null && profile.accountIcon != null) {
                CoreUtil.deliverResponse(callback, profile);
            }
        });
    }

    /** Gets the profile that {@link #getUserProfile} fetched. */
    public abstract static class UserProfileResponseCallback implements ResponseInterface<UserProfile> {
    }

    public long getPlayerId() {
        return playerId;
    }

    /** The player id as the event logs send it; null until a login gave one. */
    public String player() {
        return playerId == 0 ? null : String.valueOf(playerId);
    }

    public LoginType getLoginType() {
        return loginType;
    }

    /** How many logins went through on this install since the last logout; 1 after the first. */
    public int loginCount() {
        return loginCount;
    }

    /** The server's terms of service page. */
    public String getTermsOfServiceUrl() {
        return "https://" + MagicNetwork.delegate().getWebServerHost() + "/termsofservice";
    }

    /** The server's privacy policy page. */
    public String getPrivacyPolicyUrl() {
        return "https://" + MagicNetwork.delegate().getWebServerHost() + "/privacypolicy";
    }

    /** Takes up the account and session of the last run, when a login was kept. */
    public void restoreSession() {
        if (appContext == null) {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long storedAccountId = prefs.getLong("account", 0L);
        if (storedAccountId == 0L) {
            return;
        }
        accountId = storedAccountId;
        playerId = prefs.getLong("player", 0L);
        handle = prefs.getString("handle", null);
        email = prefs.getString("email", null);
        picUrl = prefs.getString("picUrl", null);
        loginToken = prefs.getString("token", null);
        String type = prefs.getString("loginType", null);
        loginType = type == null ? null : LoginType.valueOf(type);
        facebookId = prefs.getString("facebookId", null);
        loginCount = prefs.getInt("loginCount", 0);
        MagicNetwork.getInstance().setSession(prefs.getString("session", null));
    }

    /** Logs in with the e-mail address and password of an account. */
    public LoginResponse loginWithEmail(String email, String password) {
        return login(userApi.loginWithEmail(new LoginRequest().setEmail(email).setPassword(password)), LoginType.EMAIL);
    }

    /** Logs in with the account of this device, which the server makes on the first login. */
    public LoginResponse loginWithDevice() {
        return login(userApi.loginWithDevice(new LoginRequest()), LoginType.GUEST);
    }

    /** Runs {@link #loginWithDevice()} in the background and answers on the main thread. */
    public void loginWithDevice(final LoginResponseCallback callback) {
        MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, loginWithDevice()));
    }

    /**
     * Logs in with a Facebook access token; the e-mail and age are sent when the server asked for
     * them.
     */
    public LoginResponse loginWithFacebook(String accessToken, String facebookId, String email, AgeParams ageParams) {
        LoginRequest request = new LoginRequest().setEmail(email).setAgeParams(ageParams);
        request.facebookAccessToken = accessToken;
        request.facebookId = facebookId;
        LoginResponse response = login(userApi.loginWithFacebook(request), LoginType.FACEBOOK);
        if (response.ok() && response.mSession != null) {
            this.facebookId = facebookId;
            saveSession(response.mSession);
        }
        return response;
    }

    public boolean isFacebookLogin() {
        return loginType == LoginType.FACEBOOK;
    }

    /** True while the account is the device's guest account. */
    public boolean isGuest() {
        return loginType == LoginType.GUEST;
    }

    public String getFacebookId() {
        return facebookId;
    }

    /** The token that lets a later run log in again without asking (see {@link #relogin()}). */
    public String getRefreshToken() {
        return loginToken;
    }

    /** Forgets the token of the last login, so that the next {@link #relogin()} fails. */
    public void clearRefreshToken() {
        loginToken = null;
        saveSession(MagicNetwork.getInstance().getSession());
    }

    public String getGoogleAccessToken() {
        return googleAccessToken;
    }

    public void clearGoogleAccessToken() {
        googleAccessToken = null;
    }

    /** Forgets the account, its session and the kept login. */
    public void logout() {
        accountId = 0;
        playerId = 0;
        handle = null;
        email = null;
        picUrl = null;
        loginToken = null;
        loginType = null;
        facebookId = null;
        loginCount = 0;
        googleAccessToken = null;
        MagicNetwork.getInstance().resetSession();
        if (appContext != null) {
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    /** Logs in again with the token of the last login; false when there is none or it failed. */
    public boolean relogin() {
        String token = loginToken;
        if (token == null) {
            return false;
        }
        LoginRequest request = new LoginRequest();
        request.token = token;
        return login(userApi.loginWithToken(request), loginType).ok();
    }

    private LoginResponse login(retrofit2.Call<NetworkResponse> call, LoginType type) {
        LoginResponse response = ManagerResponse.parse(NetworkUtils.executeCall(call), LoginResponse.class);
        if (response.ok() && response.mAccount != null && response.mSession != null) {
            setAccount(response.mAccount);
            playerId = response.mPlayerId;
            if (response.mEmail != null) {
                email = response.mEmail;
            }
            if (response.mToken != null) {
                loginToken = response.mToken;
            }
            loginType = type;
            if (type != LoginType.FACEBOOK) {
                facebookId = null;
            }
            loginCount++;
            MagicNetwork.getInstance().setSession(response.mSession);
            saveSession(response.mSession);
            NotificationCenter.getInstance().postNotification("USER_LOGGED_IN_EVENT",
                    "USER_EXISTENCE_TYPE_" + (response.mExistence == null ? "EXISTING" : response.mExistence));
        }
        return response;
    }

    private void saveSession(String session) {
        if (appContext == null) {
            return;
        }
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong("account", accountId)
                .putLong("player", playerId)
                .putString("handle", handle)
                .putString("email", email)
                .putString("picUrl", picUrl)
                .putString("token", loginToken)
                .putString("loginType", loginType == null ? null : loginType.name())
                .putString("session", session)
                .putString("facebookId", facebookId)
                .putInt("loginCount", loginCount)
                .apply();
    }

    /**
     * Looks up the account this device is tied to, in the background; the server answers code 65
     * when there is none.
     */
    public void fetchAccount(final AccountResponseCallback callback) {
        MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, ManagerResponse.parse(
                NetworkUtils.executeCall(userApi.fetchDeviceAccount(new LoginRequest())), AccountResponse.class)));
    }

    /** The account found for this device. */
    public static class AccountResponse extends ManagerResponse {
        @JsonProperty("handle")
        public String mHandle;
        @JsonProperty("email")
        public String mEmail;
        @JsonProperty("picUrl")
        public String mPicUrl;
    }

    public interface AccountResponseCallback extends ResponseInterface<AccountResponse> {
    }

    /** The server's answer to a login. */
    public static class LoginResponse extends ManagerResponse {
        @JsonProperty("session")
        public String mSession;
        /** Lets a later run log in again without asking the user. */
        @JsonProperty("token")
        public String mToken;
        @JsonProperty("account")
        public AccountIcon mAccount;
        @JsonProperty("playerId")
        public long mPlayerId;
        @JsonProperty("email")
        public String mEmail;
        /** EXISTING, NEW or GUEST: whether the login found the account or made it. */
        @JsonProperty("existence")
        public String mExistence;
        /** Set, without a session, when the login needs the user's birth date first. */
        @JsonProperty("birthDateRequired")
        public boolean mBirthDateRequired;
        /** Set, without a session, when the login needs an e-mail address first. */
        @JsonProperty("emailRequired")
        public boolean mEmailRequired;
    }

    public interface LoginResponseCallback extends ResponseInterface<LoginResponse> {
    }

    /** How the user logged in. */
    public enum LoginType {
        EMAIL, PHONE, FACEBOOK, GOOGLE, GUEST
    }

    /** The server's answer to a registration: the new account's login. */
    public static class RegistrationResponse extends LoginResponse {
    }

    public interface RegistrationResponseCallback extends ResponseInterface<RegistrationResponse> {
    }

    /** An account's icon, read from the server's answer to a profile request. */
    public static class AccountIconResponse extends ManagerResponse {
        @JsonProperty("accountIcon")
        public AccountIcon mAccount;
    }

    public interface AccountIconResponseCallback extends ResponseInterface<AccountIconResponse> {
    }

    /** The server's answer to a blurb request ({@code BlurbAPI.getUserBlurb}). */
    public static class UserBlurbResponse extends ManagerResponse {
        @JsonProperty("blurb")
        public String mBlurb;
    }

    public interface GetUserBlurbResponseCallback extends ResponseInterface<UserBlurbResponse> {
    }

    public interface UpdateUserBlurbResponseCallback extends ResponseInterface<NetworkResponse> {
    }

    /** The account endpoints' proxy; this manager's background tasks call it too. */
    final UserAPI userApi;

    /**
     * Connects the phone number that the PIN of {@code PhoneAPI.pinSend} (pinId) was sent to, once
     * the user typed that PIN.
     */
    public NetworkResponse updatePhone(String pinId, String pin) {
        return NetworkUtils.executeCall(userApi.updatePhone(new UpdatePhoneRequest(pinId, pin)));
    }

    public Future<?> updatePhone(String pinId, String pin, UpdatePhoneResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$23(this, callback, pinId, pin));
    }

    public interface UpdatePhoneResponseCallback extends ResponseInterface<NetworkResponse> {
    }

    /** The phone number connected to the account, if any. */
    public UserGetConnectedPhoneResponse getConnectedPhone() {
        return ManagerResponse.parse(NetworkUtils.executeCall(userApi.getConnectedPhone(new SnpRequest())),
                UserGetConnectedPhoneResponse.class);
    }

    public Future<?> getConnectedPhone(UserGetConnectedPhoneResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$40(this, callback));
    }

    public static class UserGetConnectedPhoneResponse extends ManagerResponse {
        @JsonProperty("phoneNumber")
        public String mPhoneNumber;
        @JsonProperty("countryCode")
        public String mCountryCode;
    }

    public interface UserGetConnectedPhoneResponseCallback extends ResponseInterface<UserGetConnectedPhoneResponse> {
    }

    /** Sends the account's verification e-mail again. */
    public NetworkResponse resendVerificationEmail(long accountId) {
        return NetworkUtils.executeCall(userApi.resendVerificationEmail(new UserProfileRequest().setAccountId(accountId)));
    }

    public Future<?> resendVerificationEmail(long accountId, ResendVerificationEmailResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$38(this, accountId, callback));
    }

    public interface ResendVerificationEmailResponseCallback extends ResponseInterface<NetworkResponse> {
    }

    /**
     * Asks the server to e-mail a password reset to the account with the address, in the
     * background; the server answers code 65 when no account has it.
     */
    public Future<?> resetPassword(final String email, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback,
                NetworkUtils.executeCall(userApi.resetPassword(new UserAPI.ResetPasswordRequest().setEmail(email)))));
    }

    /** Looks up whether one of the e-mail addresses belongs to an account. */
    public UserInfo getEmailStatus(String[] emails) {
        return ParsedResponse.create(NetworkUtils.executeCall(userApi.getEmailStatus(new EmailStatusRequest(emails))), UserInfo.class);
    }

    public Future<?> getEmailStatus(String[] emails, EmailStatusResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$39(this, emails, callback));
    }

    public interface EmailStatusResponseCallback extends ResponseInterface<UserInfo> {
    }

    /** The icon of the account with the handle. */
    public AccountIconResponse getAccountIconByHandle(String handle) {
        AccountIconsRequest request = new AccountIconsRequest();
        request.handle = handle;
        return ManagerResponse.parse(NetworkUtils.executeCall(userApi.getAccountIconByHandle(request)), AccountIconResponse.class);
    }

    public Future<?> getAccountIconByHandle(String handle, AccountIconResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$29(this, callback, handle));
    }

    /** The icon of the account with the id, read from its profile. */
    public Future<?> getAccountIcon(long accountId, AccountIconResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$31(this, callback, accountId));
    }

    /** The icons of the accounts with the ids. */
    public AccountIconsResponse getAccountIcons(List<Long> accountIds) {
        AccountIconsRequest request = new AccountIconsRequest();
        request.accountIds = accountIds;
        return ManagerResponse.parse(NetworkUtils.executeCall(userApi.getAccountIcons(request)), AccountIconsResponse.class);
    }

    public Future<?> getAccountIcons(List<Long> accountIds, AccountIconsResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$30(this, callback, accountIds));
    }

    public static class AccountIconsResponse extends ManagerResponse {
        @JsonProperty("accountIcons")
        public List<AccountIcon> accountIcons;
    }

    public interface AccountIconsResponseCallback extends ResponseInterface<AccountIconsResponse> {
    }

    /** The accounts that the user blocked. */
    public Future<?> getBlockedUsers(BlockedUsersResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$33(this, callback));
    }

    public static class BlockedUsersResponse extends ManagerResponse {
        @JsonProperty("accountIcons")
        public List<AccountIcon> mAccountIcons;
    }

    public interface BlockedUsersResponseCallback extends ResponseInterface<BlockedUsersResponse> {
    }

    /** Blocks the accounts of the first list and unblocks those of the second. */
    public NetworkResponse updateBlockedUsers(List<Long> blockAccountIds, List<Long> unblockAccountIds) {
        UpdateBlockedUsersRequest request = new UpdateBlockedUsersRequest();
        request.blockAccountIds = blockAccountIds;
        request.unblockAccountIds = unblockAccountIds;
        return NetworkUtils.executeCall(userApi.updateBlockedUsers(request));
    }

    public Future<?> blockUsers(List<Long> accountIds, BlockUsersResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$34(this, accountIds, callback));
    }

    public Future<?> unblockUsers(List<Long> accountIds, BlockUsersResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$35(this, accountIds, callback));
    }

    public interface BlockUsersResponseCallback extends ResponseInterface<NetworkResponse> {
    }

    /** Reports the account as abusive. */
    public Future<?> reportUser(final long accountId, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                userApi.reportUser(new UserProfileRequest().setAccountId(accountId)))));
    }

    /** The account's preferences of the given names. */
    public Future<?> getAccountPreferences(List<String> names, AccountPreferencesResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$36(this, names, callback));
    }

    /** Sets the account's preferences. */
    public Future<?> updateAccountPreferences(List<AccountPreference> preferences, UpdateAccountPreferencesResponseCallback callback) {
        return MagicNetwork.runInBackground(new UserManager$37(this, preferences, callback));
    }

    /** One of the account's preferences. */
    public static class AccountPreference {
        @JsonProperty("name")
        public String name;
        @JsonProperty("value")
        public String value;
    }

    public static class AccountPreferencesResponse extends ManagerResponse {
        @JsonProperty("preferences")
        public List<AccountPreference> mPreferences;
    }

    public interface AccountPreferencesResponseCallback extends ResponseInterface<AccountPreferencesResponse> {
    }

    /** The preferences as the server keeps them after the update. */
    public static class UpdateAccountPreferencesResponse extends ManagerResponse {
        @JsonProperty("preferences")
        public List<AccountPreference> mPreferences;
    }

    public interface UpdateAccountPreferencesResponseCallback extends ResponseInterface<UpdateAccountPreferencesResponse> {
    }
}
