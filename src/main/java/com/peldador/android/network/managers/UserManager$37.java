package com.peldador.android.network.managers;

import com.peldador.android.network.api.UserAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;

import java.util.List;

    class UserManager$37 implements Runnable
    {
        UserManager$37(UserManager userManager, List preferences, UserManager.UpdateAccountPreferencesResponseCallback callback)
        {
            manager = userManager;
            this.preferences = preferences;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // preferences is stored by reference at construction and read only here, when run
            // executes.
            UserAPI.UpdatePreferencesRequest updatepreferencesrequest = (new UserAPI.UpdatePreferencesRequest()).setPreferences(preferences);
            NetworkResponse networkresponse = NetworkUtils.a(manager.b.updatePreferences(updatepreferencesrequest));
            // Unlike the preferences read in UserManager$36, this parse is given
            // UpdateAccountPreferencesResponse.class along with the response to set the result
            // type.
            UserManager.UpdateAccountPreferencesResponse updateaccountpreferencesresponse = UserManager.UpdateAccountPreferencesResponse.a(networkresponse, UserManager.UpdateAccountPreferencesResponse.class);
            CoreUtil.a(callback, updateaccountpreferencesresponse);
        }

        final UserManager manager;
        final UserManager.UpdateAccountPreferencesResponseCallback callback;
        final List preferences;
    }
