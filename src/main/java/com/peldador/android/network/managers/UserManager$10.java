/*
 * Runnable that holds a UserManager, a string and a NetworkResponseCallback. When run, it passes
 * the string to manager.d and hands the callback and the returned NetworkResponse to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$10 implements Runnable
    {
        UserManager$10(UserManager userManager, String value, NetworkResponseCallback callback)
        {
            manager = userManager;
            this.value = value;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // No check is made first, so a null value reaches manager.d unchanged.
            com.peldador.android.network.core.NetworkResponse networkresponse = manager.d(value);
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final String value;
    }
