/*
 * Runnable that holds a UserManager, a list of preferences and an
 * UpdateAccountPreferencesResponseCallback. When run, it wraps the preferences in a
 * UserAPI.UpdatePreferencesRequest, executes manager.userApi.updatePreferences through
 * NetworkUtils.executeCall, parses the reply and passes it with the callback to
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.UserAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;

import java.util.List;

    class UserManager$37 implements Runnable
    {
        /**
         * preferences is a raw List stored by reference. Edits the caller makes before run
         * executes become part of the update.
         */
        UserManager$37(UserManager userManager, List preferences, UserManager.UpdateAccountPreferencesResponseCallback callback)
        {
            manager = userManager;
            this.preferences = preferences;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // A new request is built on every run, and setPreferences returns that request so the
            // call can chain.
            UserAPI.UpdatePreferencesRequest updatepreferencesrequest = (new UserAPI.UpdatePreferencesRequest()).setPreferences(preferences);
            // manager.userApi.updatePreferences builds the call object, and
            // NetworkUtils.executeCall runs it to yield the NetworkResponse that is parsed next.
            NetworkResponse networkresponse = NetworkUtils.executeCall(manager.userApi.updatePreferences(updatepreferencesrequest));
            // The parse is given UpdateAccountPreferencesResponse.class along with the response
            // to set the result type.
            UserManager.UpdateAccountPreferencesResponse updateaccountpreferencesresponse = ManagerResponse.parse(networkresponse, UserManager.UpdateAccountPreferencesResponse.class);
            CoreUtil.deliverResponse(callback, updateaccountpreferencesresponse);
        }

        final UserManager manager;
        final UserManager.UpdateAccountPreferencesResponseCallback callback;
        final List preferences;
    }
