/*
 * Runnable that holds a UserManager, a string and a NetworkResponseCallback. When run, it passes
 * the string to manager.e and hands the callback and the returned NetworkResponse to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$11 implements Runnable
    {
        UserManager$11(UserManager userManager, String value, NetworkResponseCallback callback)
        {
            manager = userManager;
            this.value = value;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // No check is made first, so a null value reaches manager.e unchanged.
            com.peldador.android.network.core.NetworkResponse networkresponse = manager.e(value);
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final String value;
    }
