/*
 * Runnable that holds a UserManager, a NetworkResponseCallback and two strings. When run, it
 * passes first then second to manager.b and hands the callback and the returned NetworkResponse to
 * CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$7 implements Runnable
    {
        UserManager$7(UserManager userManager, NetworkResponseCallback callback, String first, String second)
        {
            manager = userManager;
            this.callback = callback;
            this.first = first;
            this.second = second;
        }

        @Override
        public void run()
        {
            // Both arguments are Strings, so an accidental swap would still compile.
            NetworkResponse networkresponse = manager.b(first, second);
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final String first;
        final String second;
    }
