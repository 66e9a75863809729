/*
 * Runnable that holds a UserManager, an account id and a ResendVerificationEmailResponseCallback.
 * When run, it calls manager.resendVerificationEmail with the id and passes the NetworkResponse
 * and the callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;

    class UserManager$38 implements Runnable
    {
        /**
         * The constructor takes the id before the callback, the reverse of several sibling
         * runnables.
         */
        UserManager$38(UserManager userManager, long accountId, UserManager.ResendVerificationEmailResponseCallback callback)
        {
            manager = userManager;
            this.accountId = accountId;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // accountId is a primitive long copied at construction. The NetworkResponse from
            // manager.resendVerificationEmail goes to the callback unwrapped.
            NetworkResponse networkresponse = manager.resendVerificationEmail(accountId);
            CoreUtil.deliverResponse(callback, networkresponse);
        }

        final UserManager manager;
        final UserManager.ResendVerificationEmailResponseCallback callback;
        final long accountId;
    }
