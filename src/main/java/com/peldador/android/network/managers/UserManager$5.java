/*
 * Runnable that holds a UserManager, a NetworkResponseCallback and two strings. When run, it
 * passes str1 then str2 to manager.a and hands the callback and the returned NetworkResponse to
 * CoreUtil.a.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

    class UserManager$5 implements Runnable
    {
        UserManager$5(UserManager userManager, NetworkResponseCallback callback, String str1, String str2)
        {
            manager = userManager;
            this.callback = callback;
            this.str1 = str1;
            this.str2 = str2;
        }

        @Override
        public void run()
        {
            // str1 and str2 are both Strings, so swapping them here would still compile.
            NetworkResponse networkresponse = manager.a(str1, str2);
            CoreUtil.a(callback, networkresponse);
        }

        final UserManager manager;
        final NetworkResponseCallback callback;
        final String str1;
        final String str2;
    }
