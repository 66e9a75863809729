package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;

    class UserManager$26 implements Runnable
    {
        UserManager$26(UserManager userManager, UserManager.GetUserBlurbResponseCallback callback, long accountId)
        {
            manager = userManager;
            this.callback = callback;
            this.accountId = accountId;
        }

        @Override
        public void run()
        {
            // manager.a returns a raw NetworkResponse. UserBlurbResponse.a produces the
            // UserBlurbResponse type that the blurb callback expects.
            NetworkResponse networkresponse = manager.a(accountId);
            com.peldador.android.network.managers.UserManager.UserBlurbResponse userblurbresponse = com.peldador.android.network.managers.UserManager.UserBlurbResponse.a(networkresponse);
            CoreUtil.a(callback, userblurbresponse);
        }

        final UserManager manager;
        final UserManager.GetUserBlurbResponseCallback callback;
        final long accountId;
    }
