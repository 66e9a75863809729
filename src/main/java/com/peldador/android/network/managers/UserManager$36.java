/*
 * Runnable that holds a UserManager, a list of preference names and an
 * AccountPreferencesResponseCallback. When run, it builds a UserAPI.GetPreferencesRequest with the
 * names, executes manager.userApi.getPreferences through NetworkUtils.executeCall, parses the
 * result as an AccountPreferencesResponse and passes it to CoreUtil.deliverResponse with the
 * callback.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.UserAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;

import java.util.List;

    class UserManager$36 implements Runnable
    {
        /**
         * names is a raw List kept by reference, so caller changes made before run executes are
         * included in the request.
         */
        UserManager$36(UserManager userManager, List names, UserManager.AccountPreferencesResponseCallback callback)
        {
            manager = userManager;
            this.names = names;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // The request is created fresh on each run, and setNames returns it so the call can be
            // chained.
            UserAPI.GetPreferencesRequest getpreferencesrequest = (new UserAPI.GetPreferencesRequest()).setNames(names);
            NetworkResponse networkresponse = NetworkUtils.executeCall(manager.userApi.getPreferences(getpreferencesrequest));
            // The parsed AccountPreferencesResponse, not the raw NetworkResponse, reaches the
            // callback.
            UserManager.AccountPreferencesResponse accountpreferencesresponse = ManagerResponse.parse(networkresponse, UserManager.AccountPreferencesResponse.class);
            CoreUtil.deliverResponse(callback, accountpreferencesresponse);
        }

        final UserManager manager;
        final UserManager.AccountPreferencesResponseCallback callback;
        final List names;
    }
