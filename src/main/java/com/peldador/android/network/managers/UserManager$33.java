/*
 * Runnable that holds a UserManager and a BlockedUsersResponseCallback. When run, it executes
 * manager.userApi.getBlockedUsers with a new SnpRequest through NetworkUtils.executeCall, parses
 * the result as a BlockedUsersResponse and delivers it to the callback through
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;

    class UserManager$33 implements Runnable
    {
        UserManager$33(UserManager userManager, UserManager.BlockedUsersResponseCallback callback)
        {
            manager = userManager;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // A fresh SnpRequest is created on every run, so nothing is shared between runs.
            NetworkResponse networkresponse = NetworkUtils.executeCall(manager.userApi.getBlockedUsers(new SnpRequest()));
            // The parse target class sets the response type that the callback receives.
            UserManager.BlockedUsersResponse blockedusersresponse = ManagerResponse.parse(networkresponse, UserManager.BlockedUsersResponse.class);
            CoreUtil.deliverResponse(callback, blockedusersresponse);
        }

        final UserManager manager;
        final UserManager.BlockedUsersResponseCallback callback;
    }
