/*
 * Runnable that holds a UserManager and a UserGetConnectedPhoneResponseCallback. When run, it
 * calls manager.getConnectedPhone with no arguments and passes the typed response and the callback
 * to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

    class UserManager$40 implements Runnable
    {
        UserManager$40(UserManager userManager, UserManager.UserGetConnectedPhoneResponseCallback callback)
        {
            manager = userManager;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // manager.getConnectedPhone returns the typed UserGetConnectedPhoneResponse directly. Only the
            // callback is captured.
            UserManager.UserGetConnectedPhoneResponse usergetconnectedphoneresponse = manager.getConnectedPhone();
            // The response is delivered as returned, with no null check or wrapping.
            CoreUtil.deliverResponse(callback, usergetconnectedphoneresponse);
        }

        final UserManager manager;
        final UserManager.UserGetConnectedPhoneResponseCallback callback;
    }
