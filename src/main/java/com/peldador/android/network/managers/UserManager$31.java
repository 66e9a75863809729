/*
 * Runnable that holds a UserManager, an AccountIconResponseCallback and an account id. When run,
 * it builds a UserAPI.UserProfileRequest for the id, executes it through NetworkUtils.executeCall,
 * parses the result as an AccountIconResponse and delivers it to the callback through
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.UserAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;

    class UserManager$31 implements Runnable
    {
        UserManager$31(UserManager userManager, UserManager.AccountIconResponseCallback callback, long accountId)
        {
            manager = userManager;
            this.callback = callback;
            this.accountId = accountId;
        }

        @Override
        public void run()
        {
            // A new request is built on each run. The primitive id is boxed with Long.valueOf, so
            // 7L becomes Long 7, and then set on the request.
            UserAPI.UserProfileRequest userprofilerequest = (new UserAPI.UserProfileRequest()).setAccountId(Long.valueOf(accountId));
            // manager.userApi.userProfile builds the call object, and NetworkUtils.executeCall
            // runs it to produce the NetworkResponse.
            NetworkResponse networkresponse = NetworkUtils.executeCall(manager.userApi.userProfile(userprofilerequest));
            // The same profile request is parsed as an AccountIconResponse, which is the type the
            // callback expects.
            UserManager.AccountIconResponse accounticonresponse = ManagerResponse.parse(networkresponse, UserManager.AccountIconResponse.class);
            CoreUtil.deliverResponse(callback, accounticonresponse);
        }

        final UserManager manager;
        final UserManager.AccountIconResponseCallback callback;
        final long accountId;
    }
