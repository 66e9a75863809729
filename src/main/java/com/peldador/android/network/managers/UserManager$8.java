/*
 * Runnable that holds a UserManager, a string and a NetworkResponseCallback. When run, it passes
 * the string to manager.b and hands the callback and the NetworkResponse to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$8 implements Runnable
    {
        UserManager$8(UserManager userManager, String value, NetworkResponseCallback callback)
        {
            manager = userManager;
            this.value = value;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // This is the one-argument form of manager.b. Overload resolution picks it because a
            // single String is passed.
            NetworkResponse networkresponse = manager.b(value);
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final String value;
    }
