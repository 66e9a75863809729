/*
 * Runnable that holds a UserManager and a NetworkResponseCallback. When run, it calls manager.x
 * with no arguments and hands the callback and the NetworkResponse to CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$18 implements Runnable
    {
        UserManager$18(UserManager userManager, NetworkResponseCallback callback)
        {
            manager = userManager;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            // The callback is the only captured input, since manager.x takes none.
            NetworkResponse networkresponse = manager.x();
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
    }
