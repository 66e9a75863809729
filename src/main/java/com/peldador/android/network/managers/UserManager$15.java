/*
 * Runnable that holds a UserManager, a LoginResponseCallback and two strings. When run, it calls
 * manager.loginWithEmail with the two strings and passes the LoginResponse and the callback to
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

    class UserManager$15 implements Runnable
    {
        UserManager$15(UserManager userManager, UserManager.LoginResponseCallback callback, String first, String second)
        {
            manager = userManager;
            this.callback = callback;
            this.first = first;
            this.second = second;
        }

        @Override
        public void run()
        {
            // loginWithEmail takes first, then second. Both are Strings, so swapping the fields would
            // still compile.
            UserManager.LoginResponse loginresponse = manager.loginWithEmail(first, second);
            // The LoginResponse is passed on as returned, with no null check in between.
            CoreUtil.deliverResponse(callback, loginresponse);
        }

        final UserManager manager;
        final UserManager.LoginResponseCallback callback;
        final String first;
        final String second;
    }
