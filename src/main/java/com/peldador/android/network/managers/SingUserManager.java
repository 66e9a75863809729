package com.peldador.android.network.managers;

import com.peldador.android.logging.MagicCrashReporting;
import com.peldador.android.network.api.SingUserAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.ColorTheme;
import com.peldador.android.network.models.SingUserProfile;
import com.peldador.android.utils.NotificationCenter;

import java.util.concurrent.Future;

/*
 * SingUserManager
 *
 * A class to encapsulate the network functionality for loading and updating user profiles.
 *
 */

public class SingUserManager {
    //================================================================================
    // Public API
    //================================================================================

    // Singleton setup
    protected static SingUserManager instance;

    /**
     * Singleton initialization method, this must be called before any other calls are made.
     */
    public static synchronized void initialize() {
        // Synchronized and idempotent: repeated calls keep the first instance.
        if (instance == null) {
            instance = new SingUserManager();
        }
    }

    /**
     * Returns null until initialize() has been called.
     */
    public static SingUserManager getInstance() { return instance; }

    protected SingUserAPI api;

    private SingUserManager() {
        // Called for its side effect, so the network layer exists before the API proxy is created.
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(SingUserAPI.class);
    }

    //================================================================================
    // Profile Management
    //================================================================================
    /**
     * Callback method for SingUserProfileResponse network calls.
     */
    public interface SingUserProfileResponseCallback extends ResponseInterface<SingUserProfile> {
        void handleResponse(SingUserProfile response);
    }

    /**
     * Load the profile data for the account specified by the accountId from the network.
     *
     * @param accountId     The id of the account profile to be loaded.
     *
     */
    public final SingUserProfile loadProfile(long accountId) {
        SingUserProfile result;

        // An accountId of 0 is unexpected, so report it.
        if (accountId == 0) {
            // The zero id is only reported; the request below is still made with it.
            MagicCrashReporting.logHandledException(new UserManager.DroidSing10036Exception());
        }

        // If this is our own account, use the @me call, otherwise load that specific account.
        if (accountId == UserManager.getInstance().getAccountId()) {
            SingUserAPI.SingUserProfileRequest request = new SingUserAPI.SingUserProfileRequest();
            NetworkResponse response = NetworkUtils.executeCall(this.api.singUserProfileMe(request));
            result = SingUserProfile.fromResponse(response);
        }
        else {
            SingUserAPI.SingUserProfileRequest request = new SingUserAPI.SingUserProfileRequest().setAccountId(accountId);
            NetworkResponse response = NetworkUtils.executeCall(this.api.singUserProfile(request));
            result = SingUserProfile.fromResponse(response);
        }

        // If we were able to retrieve a profile, update the current user info object with the loaded data.
        if ((result != null) && result.ok() && result.profile.accountIcon.isValid()) {
            UserManagerBuilder builder = UserManager.getInstance().createBuilder(result.profile);
            // Customizations are copied into the builder only when the response carries them.
            if(result.singProfile != null) {
                builder.profileCustomizations = result.singProfile;
            }
            UserManager.getInstance().update(builder);
            // A null phoneConnected flag counts as not connected.
            UserManager.getInstance().setPhoneConnected(result.profile.phoneConnected == Boolean.TRUE);

            // Notify of the profile being updated.
            NotificationCenter.getInstance().postNotification("PROFILE_UPDATED_EVENT", result);
        }

        // Returned even when not ok, so callers must check ok() before using profile.
        return result;
    }

    /**
     * Async Task wrapper around the network-only loadProfile() method.
     *
     * @param accountId     The id of the account profile to be loaded.
     * @param callback      The callback to be used to send the response when the load completes.
     */
    public final Future<?> loadProfileAsync(final long accountId, final SingUserProfileResponseCallback callback) {
        // Runs loadProfile on the MagicNetwork executor. Any profile update and notification
        // happen on that worker thread before the callback is invoked.
        Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                SingUserProfile response = loadProfile(accountId);
                CoreUtil.deliverResponse(callback, response);
            }
        };
        return MagicNetwork.submit(loadTask);
    }

    /**
     * Update a user's profile information.
     *
     */

    public final NetworkResponse updateProfile(ColorTheme colorTheme, String displayName, String pinPerformanceKey, Boolean displayMentions) {
        // Blocking call that returns the raw response. Unlike loadProfile, it does not update
        // UserManager or post a notification. Null arguments are handed to the request builder as
        // given.
        SingUserAPI.SingProfileUpdateRequest request = new SingUserAPI.SingProfileUpdateRequest()
                .setColorTheme(colorTheme)
                .setDisplayName(displayName)
                .setPinPerformanceKey(pinPerformanceKey)
                .setDisplayMentions(displayMentions);
        return NetworkUtils.executeCall(this.api.singProfileUpdate(request));
    }

}
