/*
 * Runnable that holds a UserManager, an UpdatePhoneResponseCallback and two strings. When run, it
 * calls manager.updatePhone with first then second and passes the resulting NetworkResponse and
 * the callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;

    class UserManager$23 implements Runnable
    {
        /**
         * first and second are stored as given. Because both are Strings, passing them in swapped
         * order at the call site would still compile.
         */
        UserManager$23(UserManager userManager, UserManager.UpdatePhoneResponseCallback callback, String first, String second)
        {
            manager = userManager;
            this.callback = callback;
            this.first = first;
            this.second = second;
        }

        @Override
        public void run()
        {
            // The UpdatePhoneResponseCallback receives the plain NetworkResponse from manager.updatePhone,
            // matching the NetworkResponse cast in its handler.
            NetworkResponse networkresponse = manager.updatePhone(first, second);
            CoreUtil.deliverResponse(callback, networkresponse);
        }

        final UserManager manager;
        final UserManager.UpdatePhoneResponseCallback callback;
        final String first;
        final String second;
    }
