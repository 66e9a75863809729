package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.models.UserInfo;

    class UserManager$39 implements Runnable
    {
        UserManager$39(UserManager userManager, String emails[], UserManager.EmailStatusResponseCallback callback)
        {
            manager = userManager;
            this.emails = emails;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // emails is the caller's array, not a copy. Writes to it before run executes change
            // what manager.getEmailStatus receives.
            UserInfo userinfo = manager.getEmailStatus(emails);
            CoreUtil.deliverResponse(callback, userinfo);
        }

        final UserManager manager;
        final UserManager.EmailStatusResponseCallback callback;
        final String emails[];
    }
