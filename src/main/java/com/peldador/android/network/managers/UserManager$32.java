/*
 * Runnable that holds a UserManager, a UserProfileResponseCallback and an account id. When run, it
 * builds a UserAPI.UserProfileRequest, runs manager.b.userProfile through NetworkUtils.a, and
 * turns the response into a UserProfile with UserProfile.a. Under a condition it calls
 * UserManager.access$3300, and in every case it hands the profile to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.UserAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.models.UserProfile;

    class UserManager$32 implements Runnable
    {
        UserManager$32(UserManager userManager, UserManager.UserProfileResponseCallback callback, long accountId)
        {
            manager = userManager;
            this.callback = callback;
            this.accountId = accountId;
        }

        @Override
        public void run()
        {
            // The id is boxed with Long.valueOf, for example 42L becomes Long 42, on a request
            // created for this run alone.
            UserAPI.UserProfileRequest userprofilerequest = (new UserAPI.UserProfileRequest()).setAccountId(Long.valueOf(accountId));
            NetworkResponse networkresponse = NetworkUtils.a(manager.b.userProfile(userprofilerequest));
            UserProfile userprofile = UserProfile.a(networkresponse);
            // Because && short-circuits, userprofile.accountIcon.a() is evaluated only when
            // userprofile.a() is true. UserManager.access$3300 runs only when both are true.
            if (userprofile.a() && userprofile.accountIcon.a())
                UserManager.access$3300(manager, userprofile);
            // The callback receives the profile whether or not access$3300 ran.
            CoreUtil.a(callback, userprofile);
        }

        final UserManager manager;
        final UserManager.UserProfileResponseCallback callback;
        final long accountId;
    }
